package com.fenvania.caldetra.datasource.retrofit2.service.story;

import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentDTO;
import com.fenvania.caldetra.datasource.model.story.StoryCreateDTO;
import com.fenvania.caldetra.datasource.model.story.StoryDeleteDTO;
import com.fenvania.caldetra.datasource.model.story.StoryInviteFriendsDTO;
import com.fenvania.caldetra.datasource.model.story.StoryInviteUserVO;
import com.fenvania.caldetra.datasource.model.story.StoryInvitedVO;
import com.fenvania.caldetra.datasource.model.story.StoryLikeDTO;
import com.fenvania.caldetra.datasource.model.story.StoryMemberVO;
import com.fenvania.caldetra.datasource.model.story.StoryUpdateDTO;
import com.fenvania.caldetra.datasource.model.story.StoryUrgeDTO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.retrofit2.PageResult;
import com.fenvania.caldetra.datasource.retrofit2.Result;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 故事
 */

public interface StoryService {

    /**
     * 获取故事列表
     */
    @GET("v1/story/getList")
    Call<PageResult<StoryVO>> getStoryList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 获取故事内容详情
     */
    @GET("v1/story/getInfo")
    Call<Result<StoryVO>> getStoryInfo(@QueryMap HashMap<String, String> queryMap);

    /**
     * 获取自己创建的故事列表
     */
    @GET("v1/story/getOwnList")
    Call<PageResult<StoryVO>> getOwnStoryList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 获取受邀参与的故事
     */
    @GET("v1/story/getInvitedList")
    Call<PageResult<StoryVO>> getInvitedStoryList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 删除故事
     */
    @POST("v1/story/delete")
    Call<Result> delete(@Body StoryDeleteDTO storyDeleteDTO);

    /**
     * 故事点赞
     */
    @POST("v1/story/setLike")
    Call<Result<LikeStateVO>> setStoryLike(@Body StoryLikeDTO body);

    /**
     * 修改故事状态
     */
    @POST("v1/story/updateState")
    Call<Result> updateStoryState(@Body StoryUpdateDTO updateDTO);

    /**
     * 请求举报故事内容
     */
    @POST("v1/story/content/reqReport")
    Call<Result> reqStoryContentReport(@Body StoryContentDTO body);

    /**
     * 催更故事
     */
    @POST("v1/story/reqUrge")
    Call<Result> reqStoryUrge(@Body StoryUrgeDTO body);

    /**
     * 获取可邀请列表
     */
    @GET("v1/story/getAllowInviteList")
    Call<PageResult<StoryInviteUserVO>> getAllowInviteList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 邀请朋友加入故事
     */
    @POST("v1/story/reqInviteFriends")
    Call<Result> reqInviteFriends(@Body StoryInviteFriendsDTO body);

    /**
     * 拉取故事参与者列表
     */
    @GET("v1/story/getMembers")
    Call<Result<StoryMemberVO>> getStoryMembers(@Query("storyId") String storyId);

    /**
     * 创建故事
     */
    @POST("v1/story/create")
    Call<Result> createStory(@Body StoryCreateDTO body);

    /**
     * 获取故事邀请信息
     */
    @GET("v1/story/getInvitedInfo")
    Call<Result<StoryInvitedVO>> getInvitedInfo();

    /**
     * 删除参与成员
     */
    @POST("v1/story/removeMembers")
    Call<Result> removeStoryMembers(@Body StoryInviteFriendsDTO body);

    /**
     * 修改故事配置
     */
    @POST("v1/story/updateProfile")
    Call<Result> updateStoryProfile(@Body StoryUpdateDTO storyUpdateDTO);

}
