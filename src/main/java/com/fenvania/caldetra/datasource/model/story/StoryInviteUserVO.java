/*
 * Adds an invite flag to a user list entry. Because of callSuper = true, equals and hashCode also
 * compare the inherited fields.
 */
package com.fenvania.caldetra.datasource.model.story;

import com.fenvania.caldetra.datasource.model.user.UserListVO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class StoryInviteUserVO extends UserListVO {
    /**
     * 是否已经邀请该用户
     */
    public Integer already;
}
