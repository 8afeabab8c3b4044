/*
 * Holds user-editable profile fields; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.fenvania.caldetra.datasource.model.user;

import lombok.Data;

@Data
public class UserProfileUpdateDTO {

    // 头像Uri
    private String avatar;
    private String username;
    // 个性签名
    private String signature;

    private String echoText;

    private Integer gender;

}
