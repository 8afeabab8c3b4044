package com.fenvania.caldetra.datasource.model.email;

import lombok.Data;

/**
 * 邮件发送DTO
 */
@Data
public class EmailSendDTO {

    /** 收件人邮箱地址 */
    private String email;

    /** 验证码 */
    private String verifyStr;
}
