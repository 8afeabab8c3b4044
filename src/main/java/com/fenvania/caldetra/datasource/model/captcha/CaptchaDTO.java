package com.fenvania.caldetra.datasource.model.captcha;

import lombok.Data;

/**
 * 验证码DTO
 */
@Data
public class CaptchaDTO {

    /** 验证流水号 */
    private String lotNumber;
    /** 验证输出信息 */
    private String captchaOutput;
    /** 验证通过令牌 */
    private String passToken;
    /** 生成时间 */
    private String genTime;
}
