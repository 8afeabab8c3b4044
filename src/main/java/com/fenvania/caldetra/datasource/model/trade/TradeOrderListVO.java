/*
 * Holds the same order fields as TradeInfoVO plus a nested TradePlanVO; equals and hashCode
 * include the superclass fields and call into the nested plan object.
 */
package com.fenvania.caldetra.datasource.model.trade;

import com.fenvania.caldetra.datasource.model.BaseVO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 交易订单信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TradeOrderListVO extends BaseVO {

    /**
     * May be null; Lombok's generated equals and hashCode handle a null plan without throwing.
     */
    private TradePlanVO tradePlanVO;
    private String orderNo;
    private String userId;           //用户ID
    private Integer state;           //订单状态
    private Integer merchant;        //收款商家
    private Integer totalAmount;     //交易金额
    private Integer receiptAmount;   //收款金额
    private Integer outAccount;      //出账账号
    private String outTradeNo;
    private String paymentTime;     //支付时间

}
