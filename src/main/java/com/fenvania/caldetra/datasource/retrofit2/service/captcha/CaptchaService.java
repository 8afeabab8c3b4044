package com.fenvania.caldetra.datasource.retrofit2.service.captcha;

import com.fenvania.caldetra.datasource.model.captcha.CaptchaDTO;
import com.fenvania.caldetra.datasource.model.captcha.CaptchaVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * <p>
 * 发送验证码
 */
public interface CaptchaService {
    /**
     * reqVerifyCaptcha
     */
    @POST("v1/captcha/reqVerifyCaptcha")
    Call<Result<CaptchaVO>> requestVerifyCaptcha(@Body CaptchaDTO captchaDTO);
}
