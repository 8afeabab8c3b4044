/*
 * Bundles profile, contact, follow, heat, visitor and membership fields into one view object;
 * Lombok generates accessors and both constructors.
 */
package com.fenvania.caldetra.datasource.model.user;

import com.fenvania.caldetra.datasource.model.BaseVO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Generated equals and hashCode ignore inherited BaseVO fields.
 */
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@Data
public class UserVO extends BaseVO {

    /**
     * All-args constructor parameters follow this field order; reordering fields changes it.
     */
    private String username;
    private String avatar;
    private Integer gender;
    private String signature;
    private String region;
    private String phoneNumber;
    private String email;
    private String follower;
    private String cover;
    private String echoText;
    private String followee;
    private Integer followed;
    private Long heat;
    private String visitor;
    private String vipExpireTime;
    private String identityIcon;
    private String identityMsg;
    private Integer hasVip;
}
