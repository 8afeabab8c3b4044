package com.fenvania.caldetra.datasource.retrofit2.service.question;

import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoDeleteDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoLikeDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoUpdateDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.retrofit2.PageResult;
import com.fenvania.caldetra.datasource.retrofit2.Result;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 问题回声
 */

public interface QuestionEchoService {

    /**
     * 获取漫游回声列表
     */
    @GET("v1/question/echo/getRoamEchoList")
    Call<PageResult<QuestionEchoVO>> getRoamEchoList(@QueryMap HashMap<String, String> queryMap);

    /**
     * 获取回声列表
     */
    @GET("v1/question/echo/getEchoList")
    Call<PageResult<QuestionEchoVO>> getEchoList(@QueryMap HashMap<String, String> queryMap);

    /**
     * 获取回声内容详情
     */
    @GET("v1/question/echo/getInfo")
    Call<Result<QuestionEchoVO>> getEchoInfo(@QueryMap HashMap<String, String> queryMap);

    /**
     * 获取自己的回声内容
     */
    @GET("v1/question/echo/getOwnEchoList")
    Call<PageResult<QuestionEchoVO>> getOwnEchoList(@QueryMap HashMap<String, String> queryMap);

    /**
     * 删除回声
     */
    @POST("v1/question/echo/delete")
    Call<Result> delete(@Body QuestionEchoDeleteDTO questionEchoDeleteDTO);

    /**
     * 回声点赞
     */
    @POST("v1/question/echo/setLike")
    Call<Result<LikeStateVO>> setEchoLike(@Body QuestionEchoLikeDTO body);

    /**
     * 修改回声
     */
    @POST("v1/question/echo/update")
    Call<Result> update(@Body QuestionEchoUpdateDTO updateDTO);
}
