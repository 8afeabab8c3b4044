package app.api;

import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;
import com.kongzue.dialogx.dialogs.WaitDialog;

import account.ToastUtil;

/**
 * Answer of a verification-code request made for delegate; kind 3 is the code sent by email.
 * The waiting dialog closes either way; the outcome is shown as a toast.
 */
public final class ApiCallback extends CaldetraCallBack {
    public final int kind;
    public final Object delegate;

    public ApiCallback(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(Object ob) {
        WaitDialog.dismiss();
        Result result = (Result) ob;
        if (!result.checkSuccess()) {
            ToastUtil.showError(result.getMessage());
            return;
        }
        ToastUtil.showSuccess("验证码已发送");
    }

    @Override
    public final void onError(String desc) {
        WaitDialog.dismiss();
        ToastUtil.showError(desc);
    }
}
