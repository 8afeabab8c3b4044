package com.fenvania.caldetra.datasource.retrofit2.service.question;

import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaLikeDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaVO;
import com.fenvania.caldetra.datasource.retrofit2.PageResult;
import com.fenvania.caldetra.datasource.retrofit2.Result;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 问题回声的一刻
 */

public interface QuestionEchoIdeaService {

    /**
     * 获取问题回声的一刻列表
     */
    @GET("v1/question/echo/idea/getList")
    Call<PageResult<QuestionEchoIdeaVO>> getIdeaList(@QueryMap HashMap<String, String> queryMap);

    /**
     * 获取问题回声的一刻的说说列表
     */
    @GET("v1/question/echo/idea/getTalkList")
    Call<PageResult<QuestionEchoIdeaVO>> getIdeaTalkList(@QueryMap HashMap<String, String> queryMap);

    /**
     * 获取一条说说的详情
     */
    @GET("v1/question/echo/idea/getTalkInfo")
    Call<Result<QuestionEchoIdeaVO>> getIdeaTalkInfo(@QueryMap HashMap<String, String> queryMap);

    /**
     * 点赞一刻
     */
    @POST("v1/question/echo/idea/setLike")
    Call<Result<LikeStateVO>> setIdeaLike(@Body QuestionEchoIdeaLikeDTO body);

    /**
     * 删除一刻
     */
    @POST("v1/question/echo/idea/delete")
    Call<Result> delete(@Body QuestionEchoIdeaDTO body);

    /**
     * 一刻回复
     */
    @POST("v1/question/echo/idea/reqReply")
    Call<Result<QuestionEchoIdeaVO>> reqIdeaReply(@Body QuestionEchoIdeaDTO body);

}
