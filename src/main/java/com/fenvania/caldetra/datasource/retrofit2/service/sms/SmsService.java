package com.fenvania.caldetra.datasource.retrofit2.service.sms;

import com.fenvania.caldetra.datasource.model.sms.SmsSendDTO;
import com.fenvania.caldetra.datasource.retrofit2.Result;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 发送短信
 */

public interface SmsService {

    /**
     * 发送短信
     */
    @POST("v1/sms/reqSend")
    Call<Result> reqSend(@Body SmsSendDTO body);
}
