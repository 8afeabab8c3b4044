/*
 * Bundles the trade plan list with a payment message and VIP expiry time; equality also compares
 * inherited BaseVO fields.
 */
package com.fenvania.caldetra.datasource.model.trade;

import com.fenvania.caldetra.datasource.model.BaseVO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TradeResultVO extends BaseVO {
    // 交易计划列表
    private List<TradePlanVO> planList;
    // 支付信息
    private String payMsg;
    // VIP到期时间
    private String vipExpireTime;
}
