package com.fenvania.caldetra.datasource.retrofit2.service.story;

import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaDTO;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaLikeDTO;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaVO;
import com.fenvania.caldetra.datasource.retrofit2.PageResult;
import com.fenvania.caldetra.datasource.retrofit2.Result;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 故事笔记的一刻
 */

public interface StoryContentIdeaService {

    /**
     * 获取一刻列表
     */
    @GET("v1/story/content/idea/getList")
    Call<PageResult<StoryContentIdeaVO>> getContentIdeaList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 获取一刻关联的说说
     */
    @GET("v1/story/content/idea/getTalkList")
    Call<PageResult<StoryContentIdeaVO>> getContentIdeaTalkList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 获取一条说说的详情
     */
    @GET("v1/story/content/idea/getTalkInfo")
    Call<Result<StoryContentIdeaVO>> getContentIdeaTalkInfo(@QueryMap HashMap<String, String> queryMap);

    /**
     * 故事笔记下的一刻回复
     */
    @POST("v1/story/content/idea/reqReply")
    Call<Result<StoryContentIdeaVO>> reqContentIdeaReply(@Body StoryContentIdeaDTO body);

    /**
     * 删除一刻
     */
    @POST("v1/story/content/idea/delete")
    Call<Result> delete(@Body StoryContentIdeaDTO body);

    /**
     * 故事笔记的一刻点赞
     */
    @POST("v1/story/content/idea/setLike")
    Call<Result<LikeStateVO>> setContentIdeaLike(@Body StoryContentIdeaLikeDTO body);

}
