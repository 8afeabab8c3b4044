/*
 * Handles two payment-related responses chosen by mode. Mode 0 only reports whether a request to
 * urge an update succeeded. Any other mode checks whether an order's trade state marks it as paid.
 * Only non-zero modes close the wait dialog, on both error and success.
 */
package app.story.listener;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.model.trade.TradeInfoVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;
import account.ToastUtil;

import java.util.Objects;

public final class PayResultCallback extends CaldetraCallBack {

    public final int mode;
    public PayResultCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onError(String errorMessage) {
        switch (this.mode) {
            case 0:
                ToastUtil.showError(errorMessage);
                break;
            default:
                ToastUtil.showError(errorMessage);
                WaitDialog.dismiss();
                break;
        }
    }

    @Override
    public final void onSuccess(Object data) {
        switch (this.mode) {
            case 0:
                final Result result1 = (Result) data;
                if (result1.checkSuccess()) {
                    ToastUtil.show("催更成功");
                } else {
                    ToastUtil.showWarning(result1.getMessage());
                }
                break;
            default:
                final Result result2 = (Result) data;
                WaitDialog.dismiss();
                if (!result2.checkSuccess()) {
                    ToastUtil.show(result2.getMessage());
                    return;
                }
                // The response must carry a TradeInfoVO. Its state is compared with
                // Objects.equals, so a null state counts as unpaid.
                final Integer state = ((TradeInfoVO) result2.getData()).getState();
                // Only state 1 counts as paid; for example, 0 or 2 lead to the not-paid warning.
                if (Objects.equals(state, 1)) {
                    ToastUtil.showWithBackground("支付成功", R.drawable.background_toast_success);
                    return;
                }
                ToastUtil.showWarning("该订单未完成支付");
                break;
        }
    }
}
