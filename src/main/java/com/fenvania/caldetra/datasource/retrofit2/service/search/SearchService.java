package com.fenvania.caldetra.datasource.retrofit2.service.search;

import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.model.user.UserListVO;
import com.fenvania.caldetra.datasource.retrofit2.PageResult;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 搜索
 */

public interface SearchService {

    /**
     * 搜索问题回声
     */
    @GET("v1/search/question/reqQuestionEcho")
    Call<PageResult<QuestionEchoVO>> reqQuestionEcho(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 搜索故事
     */
    @GET("v1/search/reqStory")
    Call<PageResult<StoryVO>> reqStory(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 搜索用户
     */
    @GET("v1/search/reqUser")
    Call<PageResult<UserListVO>> reqUser(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 搜索问答
     */
    @GET("v1/search/reqQuestion")
    Call<PageResult<QuestionVO>> reqQuestion(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 搜索故事笔记
     */
    @GET("v1/search/story/reqStoryContent")
    Call<PageResult<StoryContentVO>> reqStoryContent(@QueryMap HashMap<String, Object> queryMap);
}
