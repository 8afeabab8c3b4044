package com.fenvania.caldetra.datasource.retrofit2.service.app;

import com.fenvania.caldetra.datasource.model.app.AppConfigVO;
import com.fenvania.caldetra.datasource.model.app.AppLoginConfigVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * APP配置相关的请求
 */
public interface AppService {
    /**
     * 获取登录配置
     */
    @GET("v1/app/getLoginConfig")
    Call<Result<AppLoginConfigVO>> getLoginConfig();

    /**
     * 当前APP的基本配置项
     */
    @GET("v1/app/getConfig")
    Call<Result<AppConfigVO>> getConfig();
}
