package com.fenvania.caldetra.datasource.model.captcha;

import lombok.Data;

/**
 * 验证码VO
 */
@Data
public class CaptchaVO {

    /** 验证字符串 */
    private String verifyStr;
}
