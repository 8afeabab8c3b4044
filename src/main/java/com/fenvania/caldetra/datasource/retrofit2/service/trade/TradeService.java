/*
 * Declares the trade HTTP endpoints for Retrofit. Each method maps to a relative GET or POST path
 * and returns an unexecuted Call, which the caller runs synchronously or enqueues. Query-map
 * entries become URL parameters, and the order DTO is serialized as the request body. Replies
 * arrive wrapped in Result, except the order list, which comes back as a PageResult.
 */
package com.fenvania.caldetra.datasource.retrofit2.service.trade;

import com.fenvania.caldetra.datasource.model.trade.TradeInfoVO;
import com.fenvania.caldetra.datasource.model.trade.TradeNewOrderDTO;
import com.fenvania.caldetra.datasource.model.trade.TradeNewOrderVO;
import com.fenvania.caldetra.datasource.model.trade.TradeOrderListVO;
import com.fenvania.caldetra.datasource.model.trade.TradeResultVO;
import com.fenvania.caldetra.datasource.retrofit2.PageResult;
import com.fenvania.caldetra.datasource.retrofit2.Result;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface TradeService {

    /**
     * 获取交易数据
     */
    @GET("v1/trade/getTradeInfo")
    Call<Result<TradeInfoVO>> getTradeInfo(@QueryMap HashMap<String,String> params);


    /**
     * 获取方案列表
     */
    @GET("v1/trade/getPlanList")
    Call<Result<TradeResultVO>> getPlanList();


    /**
     * 请求新建订单
     */
    @POST("v1/trade/reqNewOrder")
    Call<Result<TradeNewOrderVO>> reqNewOrder(@Body TradeNewOrderDTO body);

    /**
     * 获取订单列表
     */
    @GET("v1/trade/getOrderList")
    Call<PageResult<TradeOrderListVO>> getOrderList(@QueryMap HashMap<String, Object> params);
}
