/*
 * Holds one trade number; Lombok generates accessors, equals, hashCode and toString.
 */
package com.fenvania.caldetra.datasource.model.trade;

import lombok.Data;

@Data
public class TradeInfoQuery {

    private String tradeNo;

}
