/*
 * Shows membership plans and creates a purchase order for the chosen one. onCreate starts an
 * automatic refresh and fills a fixed grid of four privilege items. accept asks the trade service
 * for the plan list and hands the reply to TradePlanCallback. onItemClick shows the tapped plan in
 * the top view and marks it as selected in planAdapter. createOrder then reads that selection,
 * pairs it with a payment type and posts a new order whose reply goes to MultiResultCallback.
 */
package com.fenvania.caldetra.platform.activity.trade;

import account.ToastUtil;

import app.adapter.base.ItemClickListener;

import app.adapter3.VipPrivilegeItem;

import app.dispatch.CallbackDispatcher;

import app.callback2.ResultCallback;

import app.story.listener.MultiResultCallback;

import app.trade.ui.PayTypeClickListener;


import app.trade.ui.TradePlanCallback;

import app.ui.actions.ClickHandler;

import app.handler.MessageHandler;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.FragmentTradePlanBinding;
import com.fenvania.caldetra.datasource.model.trade.TradeNewOrderDTO;
import com.fenvania.caldetra.datasource.model.trade.TradePlanVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.trade.TradeService;
import com.fenvania.caldetra.platform.activity.BaseActivity;
import com.fenvania.caldetra.platform.adatper.trade.TradePlanAdapter;
import com.fenvania.caldetra.platform.adatper.trade.VipPrivilegeAdapter;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.trade.TradePlanTopView;
import com.fenvania.caldetra.platform.views.user.AuthorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TradePlanActivity extends BaseActivity<FragmentTradePlanBinding>
        implements ResultCallback, ItemClickListener {

    public static final int defaultValue = 0;

    /**
     * Holds the plan list and the selected index that createOrder reads.
     */
    public final TradePlanAdapter planAdapter = new TradePlanAdapter();
    public final VipPrivilegeAdapter privilegeAdapter = new VipPrivilegeAdapter();
    /**
     * Both handlers run on the main thread's looper.
     */
    public final app.trade.ui.MessageHandler mainHandler = new app.trade.ui.MessageHandler(Looper.getMainLooper(), 0);
    public final MessageHandler delayHandler = new MessageHandler(this, Looper.getMainLooper(), 1);

    public static void createOrder(final TradePlanActivity activity, int payType) {
        TradePlanAdapter adapter = activity.planAdapter;
        // The index is read when the order is made, so whichever plan is selected at that moment
        // is used. If the adapter has no item at that index, getItem yields null and the user is
        // asked to pick a plan before any dialog is shown or request is sent.
        TradePlanVO selectedPlan = adapter.getItem(adapter.selectedIndex.get());
        if (selectedPlan == null) {
            ToastUtil.show("请选择方案");
            return;
        }
        WaitDialog.show("正在创建订单");
        TradeNewOrderDTO newOrderDTO = new TradeNewOrderDTO();
        newOrderDTO.setPlanId(selectedPlan.getId());
        // The payment type chosen by the caller becomes the order's merchant field and is also
        // passed to the callback together with the activity.
        newOrderDTO.setMerchant(payType);
        TradeService service = Retrofit2Builder.createService(TradeService.class);
        // The request is asynchronous, and createOrder itself never dismisses the wait dialog
        // shown above.
        service.reqNewOrder(newOrderDTO).enqueue(new MultiResultCallback(activity, payType, 1));
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, int position) {
        TradePlanVO tradePlan = (TradePlanVO) adapter.getItem(position);
        // A tap on a position that has no item is ignored entirely.
        if (tradePlan == null)
            return;
        // The top view is updated before the context check, so with a null context the displayed
        // plan changes but the adapter's selection, which createOrder uses, does not.
        binding.tradePlanView.set(tradePlan);
        Context context = getContext();
        if (context == null)
            return;
        planAdapter.selectPosition(position);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The refresh starts before the privilege items are added: the plan list arrives
        // asynchronously, while the grid is filled at once.
        binding.smartRefresh.autoRefresh();
        // 添加会员特权
        privilegeAdapter.add(new VipPrivilegeItem(R.drawable.ic_vip_privilege_skip_ad, "跳过广告"));
        privilegeAdapter.add(new VipPrivilegeItem(R.drawable.ic_vip_privilege_nickname, "红色昵称"));
        privilegeAdapter.add(new VipPrivilegeItem(R.drawable.ic_vip_privilege_sms, "短信通知"));
        privilegeAdapter.add(new VipPrivilegeItem(R.drawable.ic_vip_privilege_more, "更多"));
        // Four columns match the four privilege items added above, so they sit in one row; a fifth
        // item would wrap to a second row.
        binding.vipPrivilegeList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.vipPrivilegeList.setAdapter(privilegeAdapter);
    }

    @Override
    public final void accept(RefreshLayout refreshEvent) {
        // Each call builds a fresh service and sends a new plan-list request, so repeated
        // refreshes each produce their own reply to a new TradePlanCallback.
        TradeService service = Retrofit2Builder.createService(TradeService.class);
        service.getPlanList().enqueue(new TradePlanCallback(this));
    }

    // Binds each required view by id; a missing view fails with its resource name.
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_trade_plan, null, false);
        // id is reassigned before each lookup, so the exception below names the first required
        // view that is absent; for example, R.id.go_pay is named if the pay button is missing.
        int id = R.id.author;
        AuthorView author = (AuthorView) ViewBindings.findChildViewById(view, id);
        if (author != null) {
            id = R.id.go_pay;
            AppCompatButton goPay = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (goPay != null) {
                id = R.id.pay_msg;
                AppCompatTextView payMsg = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (payMsg != null) {
                    id = R.id.root_view;
                    LinearLayoutCompat rootView = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                    if (rootView != null) {
                        id = R.id.smart_refresh;
                        SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                        if (smartRefresh != null) {
                            id = R.id.topbar;
                            TopBar topbar = (TopBar) ViewBindings.findChildViewById(view, id);
                            if (topbar != null) {
                                id = R.id.trade_plan_view;
                                TradePlanTopView tradePlanView = (TradePlanTopView) ViewBindings.findChildViewById(view, id);
                                if (tradePlanView != null) {
                                    id = R.id.trade_recycler;
                                    RecyclerView tradeRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (tradeRecycler != null) {
                                        id = R.id.user_layout;
                                        LinearLayoutCompat userLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                        if (userLayout != null) {
                                            id = R.id.vip_expire_time;
                                            AppCompatTextView vipExpireTime = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    id);
                                            if (vipExpireTime != null) {
                                                id = R.id.vip_privilege_list;
                                                RecyclerView vipPrivilegeList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                        id);
                                                if (vipPrivilegeList != null) {
                                                    return new FragmentTradePlanBinding((ConstraintLayout) view, author,
                                                            goPay, payMsg, rootView, smartRefresh, topbar, tradePlanView,
                                                            tradeRecycler, vipExpireTime, vipPrivilegeList);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onInit() {
        this.binding.topbar.setBackClickListener(new ClickHandler(13, this));
        // The refresh listener is a method reference to a CallbackDispatcher built with this
        // activity, not this activity's own accept.
        this.binding.smartRefresh.setOnRefreshListener(new CallbackDispatcher(5, this)::accept);
        // This is the same listener class as the toolbar's right button in addInitialFragment; the
        // two differ only by the index, 1 here and 0 there.
        this.binding.goPay.setOnClickListener(new PayTypeClickListener(this, 1));
    }

    @Override
    public final void addInitialFragment() {
        binding.topbar.setTitle("开通会员");
        binding.topbar.setTintColor(this.getColor(R.color.vip_toolbar_tint_color));
        // Plans scroll horizontally in a single row, unlike the four-column privilege grid.
        binding.tradeRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.topbar.setRightIcon(R.drawable.ic_order);
        binding.topbar.setRightText("订单");
        binding.topbar.setRightOkClickListener(new PayTypeClickListener(this, 0));
    }
}
