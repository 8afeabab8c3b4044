package com.fenvania.caldetra.datasource.model.user;

import lombok.Data;

/**
 * 用户关注 DTO
 */
@Data
public class UserFollowedDTO {
    // 用户ID
    private String userId;
    // 用户关注状态
    private Integer followed;
}
