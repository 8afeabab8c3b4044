/*
 * Carries a plan ID and a merchant code; equals and hashCode also include the inherited BaseDTO
 * fields.
 */
package com.fenvania.caldetra.datasource.model.trade;

import com.fenvania.caldetra.datasource.model.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TradeNewOrderDTO extends BaseDTO {

    private String planId;

    private Integer merchant;          //收款商家

}
