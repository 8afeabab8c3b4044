package qqsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.common.AssistActivity;

import app.ads.mediation.AuthRequest;
import app.auth.AuthClient;
import app.ads.mediation.DispatchTask;
import app.bridge.ApiListener;
import app.channel.ActivityHelper;

import openapi.OpenApiClient;

/**
 * QQ sign-in of the open SDK: with the QQ app installed, its login is started through the SDK's
 * AssistActivity for request code 11101, whose answer reaches the activity's onActivityResult;
 * otherwise it opens the authorization page for scope "all" on the activity's UI thread
 * (DispatchTask 6 shows it in a dialog, or the QQ download page when the secure library is
 * missing); the listener gets the result.
 */
public final class LoginHandler extends OpenApiClient {
    /** Name of the SDK's secure library that the in-app login page needs. */
    public static final String label = "libwbsafeedit";

    public void login(Activity activity, ApiListener listener) {
        Bundle params = buildParams();
        params.putString("scope", "all");
        Intent qq = new Intent().setClassName("com.tencent.mobileqq", "com.tencent.open.agent.AgentActivity");
        if (activity.getPackageManager().resolveActivity(qq, 0) != null) {
            qq.putExtra("key_action", "action_login");
            qq.putExtra("key_params", params);
            Intent assist = new Intent(activity, AssistActivity.class);
            assist.putExtra("is_login", true);
            assist.putExtra("openSDK_LOG.AssistActivity.ExtraIntent", qq);
            AuthClient.getInstance().setListener(11101, listener);
            activity.startActivityForResult(assist, 11101);
            return;
        }
        params.putString("response_type", "token");
        params.putString("display", "mobile");
        String url = "https://openmobile.qq.com/oauth2.0/m_authorize?" + ActivityHelper.encodeParams(params);
        activity.runOnUiThread(new DispatchTask(6, new AuthRequest(this, listener, url), activity));
    }
}
