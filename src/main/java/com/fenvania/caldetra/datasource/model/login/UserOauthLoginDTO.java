/*
 * Carries third-party credentials, channel and device details; @Data generates every getter and
 * setter.
 */
package com.fenvania.caldetra.datasource.model.login;

import lombok.Data;

@Data
public class UserOauthLoginDTO {
    private String channel;
    private String clientId;
    private String openId;
    private String accessToken;
    private DeviceDTO mobile;
}
