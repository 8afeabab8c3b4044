package com.fenvania.caldetra.datasource.retrofit2.service.login;

import com.fenvania.caldetra.datasource.model.login.SmsLoginDTO;
import com.fenvania.caldetra.datasource.model.login.UserOauthLoginDTO;
import com.fenvania.caldetra.datasource.model.login.WXLoginUserVO;
import com.fenvania.caldetra.datasource.model.login.WXUserCodeDTO;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.retrofit2.Result;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 登录相关
 */
public interface LoginService {
    /**
     * reqSms
     * 短信验证码登录
     */
    @POST("v1/login/reqSms")
    Call<Result<CurrentUserInfo>> smsLogin(@Body SmsLoginDTO request);

    /**
     * reqOauth2
     * 授权登录
     */
    @POST("v1/login/reqOauth2")
    Call<Result<CurrentUserInfo>> oauth2Login(@Body UserOauthLoginDTO request);

    /**
     * reqWxTransaction
     * 微信登录
     */
    @POST("v1/login/reqWxTransaction")
    Call<Result<WXLoginUserVO>> wxLogin(@Body WXUserCodeDTO user);

    /**
     * reqLogout
     * 退出登录
     */
    @POST("v1/login/reqLogout")
    Call<Result> logout();
}
