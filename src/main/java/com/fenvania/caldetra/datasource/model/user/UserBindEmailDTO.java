package com.fenvania.caldetra.datasource.model.user;

import lombok.Data;

/**
 * 绑定用户邮箱 DTO
 */
@Data
public class UserBindEmailDTO {
    // 邮箱
    private String email;
    // 验证码
    private String verifyCode;
}
