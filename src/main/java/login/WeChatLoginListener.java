/*
 * Starts WeChat sign-in on click. It creates and registers the IWXAPI once, then reuses it from
 * d_2.a. It stops with a toast when WeChat is not installed; otherwise it sends a SendAuth request
 * for the user-info scope.
 */
package login;

import android.view.View;

import account.ToastUtil;

import com.bumptech.glide.d_2;
import com.fenvania.caldetra.platform.activity.login.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WeChatLoginListener implements View.OnClickListener {
    public final LoginActivity activity;

    public WeChatLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (d_2.a == null) {
            d_2.a = WXAPIFactory.createWXAPI(activity, "", true);
            d_2.a.registerApp("");
        }
        final IWXAPI wxApi = d_2.a;
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.show("");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns the state string unchanged in the SendAuth response, so the reply can be
        // matched to this request. The reply arrives later and is not the return value of sendReq.
        req.state = "wx_login";
        wxApi.sendReq(req);
    }
}
