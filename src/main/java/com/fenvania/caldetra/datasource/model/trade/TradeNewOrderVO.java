/*
 * Holds an order number alongside string fields named for payment signing parameters; Lombok
 * generates the accessors, and equality also covers the BaseVO fields.
 */
package com.fenvania.caldetra.datasource.model.trade;

import com.fenvania.caldetra.datasource.model.BaseVO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TradeNewOrderVO extends BaseVO {

    private String orderNo;
    private String  partnerId;
    private String  prepayId;
    private String  nonceStr;
    private String  sign;
    private String  bodyStr;
    private String  appid;
    private String  timeStamp;



}
