package com.fenvania.caldetra.datasource.retrofit2.service.story;

import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentLikeDTO;
import com.fenvania.caldetra.datasource.model.story.StoryContentUpdateDTO;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.retrofit2.PageResult;
import com.fenvania.caldetra.datasource.retrofit2.Result;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 故事笔记
 */

public interface StoryContentService {

    /**
     * 获取故事笔记列表
     */
    @GET("v1/story/content/getList")
    Call<PageResult<StoryContentVO>> getContentList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 获取一条故事笔记的详情
     */
    @GET("v1/story/content/getInfo")
    Call<Result<StoryContentVO>> getContentInfo(@QueryMap HashMap<String, String> queryMap);

    /**
     * 获取漫游故事笔记列表
     */
    @GET("v1/story/content/getRoamList")
    Call<PageResult<StoryContentVO>> getRoamContentList(@QueryMap HashMap<String, String> queryMap);

    /**
     * 故事笔记点赞
     */
    @POST("v1/story/content/setLike")
    Call<Result<LikeStateVO>> setContentLike(@Body StoryContentLikeDTO body);

    /**
     * 删除一条故事笔记
     */
    @POST("v1/story/content/delete")
    Call<Result> delete(@Body StoryContentUpdateDTO body);

    /**
     * 修改故事笔记
     */
    @POST("v1/story/content/update")
    Call<Result> update(@Body StoryContentUpdateDTO body);
}
