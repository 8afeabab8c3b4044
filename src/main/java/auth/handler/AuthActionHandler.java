/*
 * Turns the result Intent of an authorization step into callbacks on the listener that AuthClient
 * holds under 11101. handleAction reads key_auth_result_code, and code 0 becomes onCancel. Code
 * -1, the value of Activity.RESULT_OK, is forwarded with its bundle as an action_login Intent
 * through AuthClient.dispatchAction, using the same listener, but only if the bundle passes
 * checkAuthJsonDataValid. Every other code, and every missing or invalid payload, becomes onError
 * with code -6. checkAuthJsonDataValid parses the key_response JSON string in the bundle and
 * decides whether it carries usable credentials. The handler keeps no state, and each call looks
 * up the listener again.
 */
package auth.handler;

import app.listener.AuthError;

import app.auth.AuthClient;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.bridge.ApiListener;

import app.logging.ChannelAdapter;

import org.json.JSONObject;

/**
 * \u9ed8\u8ba4\u7684\u6388\u6743 Action \u4e8b\u4ef6\u76d1\u542c
 */
public final class AuthActionHandler implements AuthActionListener {

    /**
     * Log tag for every message this handler writes through ChannelAdapter.
     */
    private static final String TAG = "AuthActionHandler";

    /**
     * \u5904\u7406\u6388\u6743\u4e8b\u4ef6\uff0c\u5c06\u6388\u6743\u4e8b\u4ef6\u8f6c\u6362\u6210\u5b8c\u6574\u7684\u53cd\u8c03
     *
     * @param data  \u56de\u8c03\u7684 Intent \u4f20\u9012\u7684\u503c
     */
    @Override
    public final void handleAction(Intent data, Bundle extra) {
        // \u83b7\u53d6\u56de\u8c03\u52a8\u4f5c\u76d1\u542c
        ApiListener authListener = AuthClient.getInstance().getListener(11101);

        // With no listener there is nobody to notify, so the event is only logged and dropped.
        if (authListener == null) {
            ChannelAdapter.logError(TAG, "handleActionAuth listener is null");
            return;
        }

        if (data == null) {
            ChannelAdapter.logError(TAG, "handleActionAuth intent null");

            authListener.onError(new AuthError(-6,
                    "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1aintent\u6570\u636e\u4e3a\u7a7a",
                    "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1aintent\u6570\u636e\u4e3a\u7a7a"));
            return;
        }

        // Integer.MIN_VALUE is returned when the extra is absent, so a missing code reaches the
        // default branch and is reported as an error showing that value.
        int resultCode = data.getIntExtra("key_auth_result_code",
                Integer.MIN_VALUE);

        ChannelAdapter.logInfo(TAG, "handleActionAuth resultCode: " + resultCode);

        switch (resultCode) {
            case -1: {
                Bundle dataExtras = data.getBundleExtra("key_auth_result_data");

                if (dataExtras == null) {
                    ChannelAdapter.logError(TAG, "handleActionAuth resultOk but data is null");

                    authListener.onError(new AuthError(-6,
                            "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1adata\u4e3a\u7a7a",
                            "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1adata\u4e3a\u7a7a"));
                } else {
                    // A successful result still fails with -6 if the JSON response lacks usable
                    // credentials.
                    if (checkAuthJsonDataValid(dataExtras)) {
                        // \u53d1\u8d77\u767b\u9646\u8bf7\u6c42
                        Intent intent = new Intent();
                        intent.putExtra("key_action", "action_login");
                        // \u628a\u6388\u6743\u54cd\u5e94\u4f20\u9012\u7ed9\u767b\u9646\u7684\u4e8b\u4ef6\u76d1\u542c\u5668
                        intent.putExtras(dataExtras);

                        // The original listener goes along with the login action, so the caller's
                        // final result comes from that step rather than from here.
                        AuthClient.getInstance().dispatchAction(intent, authListener);
                    } else {
                        ChannelAdapter.logError(TAG, "handleActionAuth resultOk but data is invalid");

                        authListener.onError(new AuthError(-6,
                                "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1adata\u89e3\u6790\u5f02\u5e38",
                                "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1adata\u89e3\u6790\u5f02\u5e38"));
                    }
                }

                break;
            }
            case 0: {
                authListener.onCancel();

                break;
            }
            default: {
                authListener.onError(new AuthError(-6,
                        "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1aresultCode=" + resultCode,
                        "\u65e0\u6cd5\u89e3\u6790\u56de\u8c03\u6570\u636e\uff1aresultCode=" + resultCode));

                break;
            }
        }
    }

    /**
     * \u68c0\u67e5\u6388\u6743\u56de\u8c03\u6570\u636e\u662f\u5426\u6709\u6548
     *
     * @param response	   \u6388\u6743\u56de\u8c03\u6570\u636e
     * @return true \u6821\u9a8c\u901a\u8fc7\uff0cfalse \u6821\u9a8c\u5931\u8d25
     */
    private boolean checkAuthJsonDataValid(Bundle response) {
        // Any parse failure, such as malformed JSON, is caught below and treated as invalid.
        try {
            String responseData = response.getString("key_response");

            // A null or empty key_response is invalid before any parsing.
            if (TextUtils.isEmpty(responseData)) {
                return false;
            }

            JSONObject jsonObject = new JSONObject(responseData);
            // optString yields an empty string and optLong yields 0 for absent keys, so missing
            // fields fail the emptiness and nonzero tests below.
            String openId = jsonObject.optString("openid");
            String accessToken = jsonObject.optString("access_token");
            String proxyCode = jsonObject.optString("proxy_code");
            long proxyExpiresIn = jsonObject.optLong("proxy_expires_in");

            // Valid when openid and access_token are both non-empty; otherwise valid only when
            // proxy_code is non-empty and proxy_expires_in is nonzero. Example: an empty openid
            // with proxy_code set and proxy_expires_in 0 returns false, while a set openid and
            // access_token return true whatever the proxy fields hold.
            if (TextUtils.isEmpty(openId)
                    || TextUtils.isEmpty(accessToken)) {
                if (!TextUtils.isEmpty(proxyCode)
                        && proxyExpiresIn != 0) {
                    ChannelAdapter.logInfo(TAG, "--checkAuthJsonDataValid--proxy_code and proxy_expires_in are valid");
                } else {
                    ChannelAdapter.logWarn(TAG, "--checkAuthJsonDataValid--openid or token is empty, setResult ACTIVITY_CANCEL");

                    return false;
                }
            } else {
                ChannelAdapter.logInfo(TAG, "--checkAuthJsonDataValid--openid and token not empty, setResult ACTIVITY_OK");
            }
        } catch (Exception e) {
            ChannelAdapter.logError(TAG, "--checkAuthJsonDataValid--parse response failed");
            ChannelAdapter.logErrorWithThrowable(TAG, "--checkAuthJsonDataValid--parse response exception", e);

            return false;
        }

        return true;
    }
}
