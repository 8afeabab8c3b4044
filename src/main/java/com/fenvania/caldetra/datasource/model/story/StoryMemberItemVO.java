/*
 * Extends a user list entry with two integer flags for one story member, and is the element type
 * of the member list in StoryMemberVO.
 */
package com.fenvania.caldetra.datasource.model.story;

import com.fenvania.caldetra.datasource.model.user.UserListVO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class StoryMemberItemVO extends UserListVO {
    /**
     * 是否是动态拥有者
     */
    private Integer isCore;
    /**
     * 登录账号是否允许拉新(0：不允许，1：允许)
     */
    private Integer isAllowExpand;
}
