/*
 * Pairs a story id with a user id for an invitation request; Lombok generates the accessors.
 */
package com.fenvania.caldetra.datasource.model.story;

import lombok.Data;

@Data
public class StoryInviteFriendsDTO {
    /**
     * 故事id
     */
    private String storyId;

    /**
     * 用户id
     */
    private String userId;
}
