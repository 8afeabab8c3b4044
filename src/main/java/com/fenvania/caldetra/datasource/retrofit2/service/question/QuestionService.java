package com.fenvania.caldetra.datasource.retrofit2.service.question;

import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.model.question.QuestionCreateDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionDeleteDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionLikeDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionRecommendVO;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.retrofit2.PageResult;
import com.fenvania.caldetra.datasource.retrofit2.Result;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 问答
 */

public interface QuestionService {

    /**
     * 获取问答列表
     */
    @GET("v1/question/getList")
    Call<PageResult<QuestionVO>> getQuestionList(@QueryMap HashMap<String, String> queryMap);

    /**
     * 获取问答详情
     */
    @GET("v1/question/getInfo")
    Call<Result<QuestionVO>> getQuestionInfo(@QueryMap HashMap<String, String> queryMap);

    /**
     * 获取自己的问答列表
     */
    @GET("v1/question/getOwnList")
    Call<PageResult<QuestionVO>> getOwnQuestionList(@QueryMap HashMap<String, String> queryMap);

    /**
     * 回复问答
     */
    @POST("v1/question/echo/reqReply")
    Call<Result> reqEchoReply(@Body QuestionEchoDTO body);

    /**
     * 删除问答
     */
    @POST("v1/question/delete")
    Call<Result> delete(@Body QuestionDeleteDTO body);

    /**
     * 问答点赞
     */
    @POST("v1/question/setLike")
    Call<Result<LikeStateVO>> setQuestionLike(@Body QuestionLikeDTO body);

    /**
     * 获取推荐问答内容
     */
    @GET("v1/question/getRecommend")
    Call<Result<QuestionRecommendVO>> getRecommend();

    /**
     * 创建问答
     */
    @POST("v1/question/create")
    Call<Result> createQuestion(@Body QuestionCreateDTO body);
}
