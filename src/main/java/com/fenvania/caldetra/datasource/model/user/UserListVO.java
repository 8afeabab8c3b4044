/*
 * User list entry adding an idea count and a latest time.
 */
package com.fenvania.caldetra.datasource.model.user;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality ignores inherited UserVO fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UserListVO extends UserVO {
    // 想法数
    private String ideas;
    // 最近时间
    private String latelyTime;
}
