package com.fenvania.caldetra.datasource.model.user;

import lombok.Data;

/**
 * 绑定用户手机号 DTO
 */
@Data
public class UserBindPhoneNumberDTO {
    // 手机号
    private String phoneNumber;
    // 验证码
    private String verifyCode;
}
