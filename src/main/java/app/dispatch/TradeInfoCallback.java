/*
 * Handles the reply to a trade-detail request for one order and renders it into the fragment's
 * refreshing list. Both outcomes dismiss the wait dialog and end the pull-to-refresh. A successful
 * Result becomes a new SettingAdapter of rows, which replaces the adapter the list held before.
 * Rows whose state allows another try carry a TradeRetryAction that points back at this callback,
 * so a reload reuses the fragment and order number stored here.
 */
package app.dispatch;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewBaseDataviewBinding;
import com.fenvania.caldetra.datasource.model.trade.TradeInfoVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;
import com.fenvania.caldetra.platform.adatper.setting.SettingAdapter;
import com.fenvania.caldetra.platform.fragment.trade.TradeInfoFragment;

import java.util.Objects;

import account.ToastUtil;

import setting.SettingItem;

import price.PriceFormatter;

import util.StringUtils;

public final class TradeInfoCallback extends CaldetraCallBack {

    /**
     * Shared with TradeRetryAction. Every cast below assumes its binding is a
     * ViewBaseDataviewBinding.
     */
    public final TradeInfoFragment fragment;
    /**
     * The order number that was requested, passed unchanged to reloads. The number shown in the
     * list comes from the response instead.
     */
    public final String orderNo;

    public TradeInfoCallback(TradeInfoFragment fragment, String orderNo) {
        this.fragment = fragment;
        this.orderNo = orderNo;
    }

    @Override
    public final void onError(String errorMsg) {
        WaitDialog.dismiss();
        ToastUtil.showError(errorMsg);
        ((ViewBaseDataviewBinding) fragment.binding).dataRefreshView.binding.refreshLayout.finishRefresh();
    }

    @Override
    public final void onSuccess(Object successObj) {
        Result result = (Result) successObj;

        WaitDialog.dismiss();
        TradeInfoFragment fragment = this.fragment;
        ((ViewBaseDataviewBinding) fragment.binding).dataRefreshView.binding.refreshLayout.finishRefresh();

        // A reply that arrives but fails checkSuccess() only shows its message and leaves the
        // current list as it was.
        if (!result.checkSuccess()) {
            ToastUtil.showMessage(result.getMessage());
        } else {
            TradeInfoVO data = (TradeInfoVO) result.getData();

            SettingAdapter adapter = new SettingAdapter();

            {
                Integer merchant = data.getMerchant();
                // Objects.equals compares against the boxed value, so a null merchant falls
                // through to the unknown-channel row instead of throwing.
                if (Objects.equals(merchant, 0)) {
                    adapter.add(new SettingItem("支付渠道", "微信", R.drawable.ic_pay_wx));
                } else if (Objects.equals(merchant, 1)) {
                    adapter.add(new SettingItem("支付渠道", "支付宝", R.drawable.ic_pay_alipay));
                } else{
                    adapter.add(new SettingItem("支付渠道", "未知", R.drawable.ic_pay_state_unknown));
                }
            }

            {
                String orderNo = data.getOrderNo();
                adapter.add(new SettingItem("订单号", orderNo, null));
            }

            {
                Integer state = data.getState();
                // States 0 and 2, and any other value including null, get a clickable row whose
                // TradeRetryAction reloads the order. Only state 1 is a plain display row.
                if (Objects.equals(state, 0)) {
                    adapter.add(new SettingItem("待支付", R.drawable.ic_pay_state_wait, new TradeRetryAction(this, 0)));
                } else if (Objects.equals(state, 1)) {
                    adapter.add(new SettingItem("支付状态", "已支付", R.drawable.ic_pay_state_success));
                } else if (Objects.equals(state, 2)) {
                    adapter.add(new SettingItem("已关闭", R.drawable.ic_pay_state_close, new TradeRetryAction(this, 1)));
                } else{
                    adapter.add(new SettingItem("未知", R.drawable.ic_pay_state_unknown, new TradeRetryAction(this, 2)));
                }
            }

            {
                Integer totalAmount = data.getTotalAmount();
                // totalAmount must be non-null here, because intValue() unboxes it.
                String amountString = PriceFormatter.format(totalAmount.intValue());
                adapter.add(new SettingItem("订单金额", amountString));
            }

            {
                String paymentTime = data.getPaymentTime();
                // Payment time is shown only when present, so an order without one gets one row
                // fewer.
                if (StringUtils.isNotEmpty(paymentTime)) {
                    adapter.add(new SettingItem("支付时间", paymentTime));
                }
            }

            {
                String createdTime = data.getCreatedTime();
                adapter.add(new SettingItem("创建时间", createdTime, null));
            }

            {
                ((ViewBaseDataviewBinding) fragment.binding).dataRefreshView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
                ((ViewBaseDataviewBinding) fragment.binding).dataRefreshView.setAdapter(adapter);
            }
        }
    }
}
