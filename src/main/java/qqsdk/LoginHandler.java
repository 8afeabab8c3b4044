package qqsdk;

import android.app.Activity;
import android.os.Bundle;

import app.ads.mediation.AuthRequest;
import app.ads.mediation.DispatchTask;
import app.bridge.ApiListener;
import app.channel.ActivityHelper;

import openapi.OpenApiClient;

/**
 * QQ sign-in of the open SDK: opens the authorization page for scope "all" on the activity's UI
 * thread (DispatchTask 6 shows it in a dialog, or the QQ download page when the secure library is
 * missing); the listener gets the result.
 */
public final class LoginHandler extends OpenApiClient {
    /** Name of the SDK's secure library that the in-app login page needs. */
    public static final String label = "libwbsafeedit";

    public void login(Activity activity, ApiListener listener) {
        Bundle params = buildParams();
        params.putString("scope", "all");
        params.putString("response_type", "token");
        params.putString("display", "mobile");
        String url = "https://openmobile.qq.com/oauth2.0/m_authorize?" + ActivityHelper.encodeParams(params);
        activity.runOnUiThread(new DispatchTask(6, new AuthRequest(this, listener, url), activity));
    }
}
