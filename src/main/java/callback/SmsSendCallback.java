package callback;

import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;
import com.kongzue.dialogx.dialogs.WaitDialog;

import account.ToastUtil;

/** Answer to a verification-code SMS request: the wait dialog closes and the outcome is shown. */
public final class SmsSendCallback extends CaldetraCallBack<Result> {
    public final int kind;
    public final Object owner;

    public SmsSendCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object body) {
        WaitDialog.dismiss();
        Result result = (Result) body;
        if (result.checkSuccess()) {
            ToastUtil.showSuccess("验证码已发送");
        } else {
            ToastUtil.showError(result.getMessage());
        }
    }

    @Override
    public void onError(String desc) {
        WaitDialog.dismiss();
        ToastUtil.showError(desc);
    }
}
