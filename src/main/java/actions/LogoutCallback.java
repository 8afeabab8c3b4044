/*
 * Receives the outcome of the logout request and reports it, with kind choosing between two
 * success paths. Any error closes the wait dialog, shows the error message and sets the dispatcher
 * flag. A successful result deletes the cached current user under CURRENT_USER_PRIMARY_KEY and
 * calls LoginRedirector.returnToLogin. A failed result shows its message as a warning.
 */
package actions;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;

import account.ToastUtil;
import app.dispatch.CallbackDispatcher;
import app.session.LoginRedirector;

public final class LogoutCallback extends CaldetraCallBack {

    public final int kind;
    /**
     * The dispatcher of the click that started the request, flagged here when the request ends.
     */
    public final CallbackDispatcher dismisser;

    public LogoutCallback(CallbackDispatcher dismisser, int kind) {
        this.kind = kind;
        this.dismisser = dismisser;
    }

    @Override
    public final void onError(String message) {
        switch (this.kind) {
            case 0:
                WaitDialog.dismiss();
                account.ToastUtil.showError(message);
                this.dismisser.setFlag();
                break;
            default:
                WaitDialog.dismiss();
                account.ToastUtil.showError(message);
                this.dismisser.setFlag();
                break;
        }
    }

    @Override
    public final void onSuccess(Object data) {
        switch (this.kind) {
            case 0: {
                Result result = (Result) data;
                // Kind 0 sets the flag and closes the wait dialog before checking the result, so
                // both outcomes pass through them; it alone shows a success toast.
                this.dismisser.setFlag();
                WaitDialog.dismiss();
                if (!result.checkSuccess()) {
                    ToastUtil.showWarning(result.getMessage());
                } else {
                    ToastUtil.showSuccess("提交注销申请成功");
                    new CurrentUserCacheManager().delete("CURRENT_USER_PRIMARY_KEY");
                    LoginRedirector.returnToLogin();
                }
                break;
            }
            default: {
                Result result2 = (Result) data;
                // In the default kind the wait dialog and flag are handled only on failure;
                // success goes straight to clearing the user and returning to login.
                if (!result2.checkSuccess()) {
                    WaitDialog.dismiss();
                    this.dismisser.setFlag();
                    ToastUtil.showWarning(result2.getMessage());
                } else {
                    new CurrentUserCacheManager().delete("CURRENT_USER_PRIMARY_KEY");
                    LoginRedirector.returnToLogin();
                }
                break;
            }
        }
    }
}
