/*
 * Declares the account and follow endpoints for Retrofit. Logout and follow toggling are POSTs
 * answered with an untyped Result. The followee and follower lists are GETs whose query-map
 * entries become URL parameters, and their replies come back as PageResult pages of UserListVO.
 */
package com.fenvania.caldetra.datasource.retrofit2.service.user;

import com.fenvania.caldetra.datasource.model.user.UserFollowedDTO;
import com.fenvania.caldetra.datasource.model.user.UserListVO;
import com.fenvania.caldetra.datasource.retrofit2.PageResult;
import com.fenvania.caldetra.datasource.retrofit2.Result;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface UserService {


    /**
     * 登出
     */
    @POST("v1/user/reqLogout")
    Call<Result> logout();


    /**
     * 设置关注和取关
     */
    @POST("v1/user/setFollowed")
    Call<Result> setFollowed(@Body UserFollowedDTO dto);


    /**
     * 获取关注列表
     */
    @GET("v1/user/getFolloweeList")
    Call<PageResult<UserListVO>> getFolloweeList(@QueryMap HashMap<String,String> params);


    /**
     * 获取粉丝列表
     */
    @GET("v1/user/getFollowerList")
    Call<PageResult<UserListVO>> getFollowerList(@QueryMap HashMap<String,String> params);
}
