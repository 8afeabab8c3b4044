package com.fenvania.caldetra.datasource.retrofit2.service.story;

import com.fenvania.caldetra.datasource.model.story.StorySubscribeDTO;
import com.fenvania.caldetra.datasource.retrofit2.Result;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 故事订阅
 */

public interface StorySubscribeService {

    /**
     * 取消订阅故事
     */
    @POST("v1/story/interest/reqUnsubscribe")
    Call<Result> reqUnsubscribe(@Body StorySubscribeDTO storySubscribeDTO);

    /**
     * 订阅故事
     */
    @POST("v1/story/interest/reqSubscribe")
    Call<Result> reqSubscribe(@Body StorySubscribeDTO storySubscribeDTO);

}
