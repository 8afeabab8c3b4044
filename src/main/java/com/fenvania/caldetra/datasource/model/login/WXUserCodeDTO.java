/*
 * Carries one code string; Lombok generates its accessors, equality and both constructors.
 */
package com.fenvania.caldetra.datasource.model.login;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 微信授权码
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class WXUserCodeDTO {
    private String code;
}
