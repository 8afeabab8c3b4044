/*
 * Carries a story's latest cover, title and owning story number for display, on top of the shared
 * BaseVO fields.
 */
package com.fenvania.caldetra.datasource.model.story;

import com.fenvania.caldetra.datasource.model.BaseVO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality also compares the parent's fields.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class StoryInvitedVO extends BaseVO {
    /**
     * 封面
     */
    private String lastCover;
    /**
     * 标题
     */
    private String title;
    /**
     * 所属动态id
     */
    private String storyNum;
}
