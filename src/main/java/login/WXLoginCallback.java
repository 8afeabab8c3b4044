/*
 * Receives the result of the code-login request started from WXEntryActivity, and ends that
 * activity on every outcome. When the result check passes, the returned user is stored under the
 * current-user key and the platform screen opens. A failed check shows the server's message
 * instead. A transport error shows the error text.
 */
package login;

import launcher.ActivityLauncher;
import account.ToastUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.model.login.WXLoginUserVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;
import com.fenvania.caldetra.platform.activity.platform.PlatformActivity;
import com.fenvania.caldetra.wxapi.WXEntryActivity;

/** Answer to the WeChat code login: the user is stored as the current user and the main screen opens. */
public final class WXLoginCallback extends CaldetraCallBack {
    public final WXEntryActivity activity;
    public final int mode;

    public WXLoginCallback(WXEntryActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object value) {
        // The value is cast unchecked to the expected result type. The wait dialog is dismissed
        // before branching, so it closes on both outcomes.
        Result<WXLoginUserVO> result = (Result<WXLoginUserVO>) value;
        WaitDialog.dismiss();
        if (!result.checkSuccess()) {
            ToastUtil.show(result.getMessage());
        } else {
            new CurrentUserCacheManager().put("CURRENT_USER_PRIMARY_KEY", (WXLoginUserVO) result.getData());
            ActivityLauncher.start(activity, PlatformActivity.class);
        }
        // Finishing after the launch removes the entry activity whichever branch ran, so going
        // back from the platform screen does not return to it.
        activity.finish();
    }

    @Override
    public void onError(String errorMsg) {
        WaitDialog.dismiss();
        ToastUtil.showError(errorMsg);
        activity.finish();
    }
}
