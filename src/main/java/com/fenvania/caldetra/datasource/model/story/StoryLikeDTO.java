/*
 * Input naming the story to act on and the like state to apply; both are marked required.
 */
package com.fenvania.caldetra.datasource.model.story;

import com.fenvania.caldetra.datasource.model.BaseDTO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality includes the BaseDTO fields too.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class StoryLikeDTO extends BaseDTO {
    /**
     * 动态id(必填)
     */
    private String storyId;
    /**
     * 点赞状态(必填)
     */
    private Integer likeState;
}
