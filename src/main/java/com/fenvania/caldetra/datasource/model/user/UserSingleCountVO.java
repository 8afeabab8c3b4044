/*
 * Pairs a string count with a cover string, extending BaseVO.
 */
package com.fenvania.caldetra.datasource.model.user;

import com.fenvania.caldetra.datasource.model.BaseVO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also compares inherited BaseVO fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class UserSingleCountVO extends BaseVO {
    private String count;
    private String cover;
}
