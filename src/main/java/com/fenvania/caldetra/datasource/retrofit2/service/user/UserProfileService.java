/*
 * Declares the profile endpoints for Retrofit. Three GETs read the profile and the phone and email
 * bind state from query-map parameters. Four POSTs send a DTO body to bind a phone number or
 * email, update the profile, or sync it. Every method returns an unexecuted Call whose reply is
 * wrapped in Result.
 */
package com.fenvania.caldetra.datasource.retrofit2.service.user;

import com.fenvania.caldetra.datasource.model.user.UserBindEmailDTO;
import com.fenvania.caldetra.datasource.model.user.UserBindPhoneNumberDTO;
import com.fenvania.caldetra.datasource.model.user.UserBindVO;
import com.fenvania.caldetra.datasource.model.user.UserProfileInfoVO;
import com.fenvania.caldetra.datasource.model.user.UserProfileUpdateDTO;
import com.fenvania.caldetra.datasource.model.user.UserSyncDTO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The two bind-state queries return a raw Result with no type argument, so their payload type is
 * not fixed here and callers must inspect or cast it themselves.
 */
public interface UserProfileService {

    /**
     * 获取用户信息
     */
    @GET("v1/user/profile/getInfo")
    Call<Result<UserProfileInfoVO>> getInfo(@QueryMap HashMap<String,String> params);

    /**
     * 是否绑定手机号
     */
    @GET("v1/user/profile/getPhoneNumberBindState")
    Call<Result> getPhoneNumberBindState(@QueryMap HashMap<String,String> params);

    /**
     * 是否绑定邮箱
     */
    @GET("v1/user/profile/getEmailBindState")
    Call<Result> getEmailBindState(@QueryMap HashMap<String,String> params);

    /**
     *
     * 绑定手机号
     */
    @POST("v1/user/profile/reqBindPhoneNumber")
    Call<Result<UserBindVO>> reqBindPhoneNumber(@Body UserBindPhoneNumberDTO body);

    /**
     * 绑定邮箱
     */
    @POST("v1/user/profile/reqBindEmail")
    Call<Result<UserBindVO>> reqBindEmail(@Body UserBindEmailDTO body);

    /**
     * 更新/完善用户数据
     */
    @POST("v1/user/profile/update")
    Call<Result<UserVO>> update(@Body UserProfileUpdateDTO dto);

    /**
     * 同步（更新）用户信息
     */
    @POST("v1/user/profile/reqSyncInfo")
    Call<Result<UserProfileInfoVO>> reqSyncInfo(@Body UserSyncDTO dto);


}
