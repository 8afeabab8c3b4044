package qqlogin;

import android.util.Log;

/**
 * QQ sign-in client of the login screen; authHolder (an AuthClientHolder) holds its token and login
 * handler.
 */
public final class QqLoginClient {
    public final Object authHolder;

    public QqLoginClient(Object authHolder) {
        this.authHolder = authHolder;
    }

    /** Records a call of the sign-in API in the log. */
    public static void reportApi(String api) {
        Log.i("openSDK_LOG.Tencent", "api: " + api);
    }

    public static void reportApi(String api, String key1, String value1, String key2, Boolean value2) {
        Log.i("openSDK_LOG.Tencent", "api: " + api + ", " + key1 + "=" + value1 + ", " + key2 + "=" + value2);
    }
}
