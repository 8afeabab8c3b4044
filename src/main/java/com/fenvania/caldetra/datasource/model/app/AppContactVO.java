/*
 * Lombok data object holding contact details (QQ group key, QQ number, email), with BaseVO fields
 * included in equality.
 */
package com.fenvania.caldetra.datasource.model.app;

import com.fenvania.caldetra.datasource.model.BaseVO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AppContactVO extends BaseVO {
    private String qqGroupKey;
    private String qqNumber;
    private String email;
}
