package com.fenvania.caldetra.datasource.retrofit2.service.email;

import com.fenvania.caldetra.datasource.model.email.EmailSendDTO;
import com.fenvania.caldetra.datasource.retrofit2.Result;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 发送邮件
 */
public interface EmailService {
    /**
     * reqSend
     */
    @POST("v1/email/reqSend")
    Call<Result> sendEmail(@Body EmailSendDTO emailDTO);
}
