/*
 * Shows one trade's details in a refreshable data view, keyed by the trade number given to the
 * constructor. initView sets the toolbar title and turns off load-more, so pull-to-refresh is the
 * only gesture. onLazyLoad starts a refresh, and the refresh listener set in initData is bound to
 * this fragment. loadTradeInfo is static: it sends a one-entry request and hands the reply to a
 * TradeInfoCallback that holds the fragment and the number.
 */
package com.fenvania.caldetra.platform.fragment.trade;

import app.dispatch.ViewClickHandler;

import app.dispatch.TradeInfoCallback;

import app.logging.ChannelAdapter;

import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.databinding.ViewBaseDataviewBinding;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.trade.TradeService;
import com.fenvania.caldetra.platform.fragment.BaseViewBindingFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import retrofit2.Call;

public class TradeInfoFragment extends BaseViewBindingFragment<ViewBaseDataviewBinding> {

    /**
     * Final and set once at construction, so a fragment instance always refers to a single trade.
     */
    public final String tradeNo;

    public TradeInfoFragment(String tradeNo) {
        super();
        this.tradeNo = tradeNo;
    }

    @Override
    public final void initData() {
        binding.toolbar.setBackClickListener(new ViewClickHandler(0, this));
        binding.dataRefreshView.setOnRefreshListener(new ChannelAdapter(5, this));
    }

    public static void loadTradeInfo(TradeInfoFragment fragment, String tradeNo) {
        // The tradeNo argument, not fragment.tradeNo, goes into the request, so the caller decides
        // which trade is fetched; enqueue returns at once and the callback gets the result later.
        TradeService tradeService = Retrofit2Builder.createService(TradeService.class);

        HashMap<String, String> param = new HashMap<>();
        param.put("tradeNo", tradeNo);

        Call call = tradeService.getTradeInfo(param);
        call.enqueue(new TradeInfoCallback(fragment, tradeNo));
    }

    @Override
    public final void initView() {
        binding.toolbar.setTitle("订单详情");
        // The no-more-data flag together with disabled load-more keeps the footer from asking for
        // further pages of a single record.
        binding.dataRefreshView.getBinding().refreshLayout.setNoMoreData(true);
        SmartRefreshLayout refreshLayout = binding.dataRefreshView.getBinding().refreshLayout;
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public final void onLazyLoad() {
        // Refreshing on lazy load, not at creation, means the request runs only when the fragment
        // is first shown.
        binding.dataRefreshView.binding.refreshLayout.autoRefresh();
    }

    @Override
    public final ViewBinding createBinding() {
        return ViewBaseDataviewBinding.inflate(getLayoutInflater(), null);
    }
}
