/*
 * Receives the result of a WeChat authorization request and turns it into a login. onCreate
 * creates and registers the API in d_2.a when it is null. It then hands the incoming intent to
 * handleIntent, which calls back onReq or onResp on this activity. A successful SendAuth response
 * posts its authorization code to the login service behind a wait dialog; every other outcome
 * shows a toast and finishes the activity.
 */
package com.fenvania.caldetra.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.bumptech.glide.d_2;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.databinding.ActivityWxLoginBinding;
import com.fenvania.caldetra.datasource.model.login.WXUserCodeDTO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.login.LoginService;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import account.ToastUtil;

import login.WXLoginCallback;

// 处理微信登录授权回调
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final int initialCode = 0;
    public ActivityWxLoginBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWxLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Because of this null check, the API is created and registered only on the first launch,
        // and later launches reuse the stored instance.
        if (d_2.a == null) {
            // 首次使用时创建微信 API
            d_2.a = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
            d_2.a.registerApp("YOUR_WX_APP_ID");// 将应用的 appId 注册到微信
        }
        d_2.a.handleIntent(getIntent(), this);// 将微信回调分发给本页面处理
        binding.copyRight.setText("微信正在授权中...");
    }

    @Override
    public final void onReq(BaseReq req) {
        ToastUtil.show(req.transaction);
    }

    @Override
    public final void onResp(BaseResp resp) {
        int result = resp.errCode;
        switch (result) {
            case BaseResp.ErrCode.ERR_OK://用户同意
                // An ERR_OK response that is not an authorization response has no code to send, so
                // it is treated as a failure.
                if (resp instanceof SendAuth.Resp) {
                    SendAuth.Resp response1 = (SendAuth.Resp) resp;
                    String code = response1.code;
                    // The wait dialog opens before the asynchronous login call. Unlike the other
                    // branches, this one does not finish the activity.
                    WaitDialog.show("正在登录");
                    ((LoginService) Retrofit2Builder.create(LoginService.class)).wxLogin(new WXUserCodeDTO(code)).enqueue(new WXLoginCallback(this, 0));
                } else {
                    ToastUtil.warn("系统异常,请尝试其他方式登录");
                    finish();
                }
                break;
            // Cancel, denial and any other error code close the page.
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                ToastUtil.show("取消登录");
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                ToastUtil.show("登录失败");
                finish();
                break;
            default:
                ToastUtil.show("登录失败");
                finish();
                break;
        }
    }
}
