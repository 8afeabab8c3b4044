/*
 * Carries a phone number, verification code and device details for SMS login.
 */
package com.fenvania.caldetra.datasource.model.login;

import lombok.Data;

@Data
public class SmsLoginDTO {
    private String phoneNumber;
    private String verifyCode;
    private DeviceDTO mobile;
}
