package com.fenvania.caldetra.datasource.retrofit2.service.message;

import com.fenvania.caldetra.datasource.model.message.MessageDTO;
import com.fenvania.caldetra.datasource.model.message.MessageInteractionListVO;
import com.fenvania.caldetra.datasource.model.message.MessageInteractionVO;
import com.fenvania.caldetra.datasource.model.message.MessageListVO;
import com.fenvania.caldetra.datasource.retrofit2.PageResult;
import com.fenvania.caldetra.datasource.retrofit2.Result;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * <p>
 * 消息相关
 */
public interface MessageService {
    /**
     * 获取我的消息通知分页列表
     */
    @GET("v1/message/getList")
    Call<PageResult<MessageListVO>> getMessageList(@QueryMap HashMap<String, String> params);
    /**
     * 删除已读消息
     */
    @POST("v1/message/deleteMessageRead")
    Call<Result> deleteReadMessage(@Body MessageDTO messageDTO);

    /**
     * 我的互动消息分页列表
     */
    @GET("v1/message/getInteractionList")
    Call<PageResult<MessageInteractionListVO>> getInteractionList(@QueryMap HashMap<String, String> params);
    /**
     * 我的互动消息
     */
    @GET("v1/message/getMessageInteraction")
    Call<Result<MessageInteractionVO>> getMessageInteraction();
}
