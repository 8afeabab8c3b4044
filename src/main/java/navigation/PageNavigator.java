/*
 * Reads the cached login config and reports failure through callback.onFailure when the config or
 * its verify id is missing. Otherwise it starts captcha verification with that id. open only
 * forwards to navigate.
 */
package navigation;

import android.content.Context;

import com.alicom.gtcaptcha4.AlicomCaptcha4Client;
import com.fenvania.caldetra.datasource.cahce.app.AppLoginConfigCache;
import com.fenvania.caldetra.datasource.cahce.CacheType;
import com.fenvania.caldetra.datasource.model.app.AppLoginConfigVO;

import app.dispatch.CallbackDispatcher;
import message.MessageCallback;

/**
 * Opens the captcha with the verify id of the cached login config; CallbackDispatcher hands the
 * solved captcha on to the callback.
 */
public final class PageNavigator {

    private PageNavigator() {
    }

    public static void navigate(Context context, MessageCallback callback) {
        AppLoginConfigVO config = new AppLoginConfigCache(CacheType.APP_LOGIN_CONFIG, AppLoginConfigVO.class).get(null);
        // This check keeps the captcha client from being initialised with a null id. onFailure
        // defaults to showError, so the message is shown as an error.
        if (config == null || config.getLoginVerifyId() == null) {
            callback.onFailure("服务器配置错误");
            return;
        }
        AlicomCaptcha4Client.getClient(context)
                .init(config.getLoginVerifyId())
                .addOnSuccessListener(new CallbackDispatcher(0, callback))
                .verifyWithCaptcha();
    }

    public static void open(Context context, MessageCallback callback) {
        navigate(context, callback);
    }
}
