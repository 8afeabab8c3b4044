/*
 * Handles the two network results of the login screen, and mode picks the branch. Mode 0 receives
 * the login config, caches it and shows its top cover image. Any other mode receives the logged-in
 * user, caches it and moves on to PlatformActivity. On failure, those other modes also dismiss
 * WaitDialog and clear activity.loginInProgress; their success path leaves the flag alone because
 * the activity finishes.
 */
package login;

import android.widget.ImageView;

import launcher.ActivityLauncher;
import account.ToastUtil;
import app.imageupload.ImageLoader;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.datasource.cahce.CacheType;
import com.fenvania.caldetra.datasource.cahce.app.AppLoginConfigCache;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.model.app.AppLoginConfigVO;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;
import com.fenvania.caldetra.platform.activity.login.LoginActivity;
import com.fenvania.caldetra.platform.activity.platform.PlatformActivity;

public final class LoginCallback extends CaldetraCallBack {
    public final int mode;
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onError(String errorMsg) {
        // Mode 0 only shows the toast. Other modes first dismiss WaitDialog and clear
        // loginInProgress, so the flag is not left set after a failed attempt.
        switch (mode) {
            case 0:
                ToastUtil.showError(errorMsg);
                break;
            default:
                WaitDialog.dismiss();
                activity.loginInProgress.set(false);
                ToastUtil.showError(errorMsg);
                break;
        }
    }

    @Override
    public void onSuccess(Object value) {
        LoginActivity activity = this.activity;
        switch (mode) {
            case 0:
                // This cast is unchecked, so value must be a Result whose data in mode 0 is an
                // AppLoginConfigVO. getData is assumed non-null whenever checkSuccess passes.
                Result<AppLoginConfigVO> result = (Result<AppLoginConfigVO>) value;
                if (!result.checkSuccess()) {
                    ToastUtil.show(result.getMessage());
                } else {
                    AppLoginConfigVO data = result.getData();
                    AppLoginConfigCache appLoginConfigCache = new AppLoginConfigCache(
                            CacheType.APP_LOGIN_CONFIG,
                            AppLoginConfigVO.class
                    );
                    // The config is stored before the cover image is requested, so the cache is
                    // already updated whatever happens while loading the image.
                    appLoginConfigCache.update(data);
                    String topCover = data.getTopCover();
                    ImageView logoView = activity.binding.topCoverImage;
                    ImageLoader.loadUrlWithHeaders(activity, topCover, logoView);
                }
                break;
            default:
                Result<CurrentUserInfo> userLoginWxAuthReq = (Result<CurrentUserInfo>) value;
                // The dialog is dismissed before the success check, so it closes on both outcomes.
                WaitDialog.dismiss();
                if (!userLoginWxAuthReq.checkSuccess()) {
                    activity.loginInProgress.set(false);
                    ToastUtil.show(userLoginWxAuthReq.getMessage());
                } else {
                    CurrentUserInfo userInfo = userLoginWxAuthReq.getData();
                    CurrentUserCacheManager cacheManager = new CurrentUserCacheManager();
                    // The user info goes into the cache under the fixed key
                    // CURRENT_USER_PRIMARY_KEY before PlatformActivity is started, so the cache is
                    // filled when the next screen begins.
                    cacheManager.put("CURRENT_USER_PRIMARY_KEY", userInfo);
                    ActivityLauncher.start(activity, PlatformActivity.class);
                    // Finishing removes the login activity from the back stack, so pressing Back
                    // on the platform screen does not return here.
                    activity.finish();
                }
                break;
        }
    }
}
