package com.fenvania.caldetra.datasource.model.story;

import lombok.Data;

/**
 * 故事思路DTO
 */
@Data
public class StoryContentIdeaDTO {

    /**
     * 思路id
     */
    private String id;

    /**
     * 回复的故事的id
     */
    private String contentId;

    /**
     * 思路内容
     */
    private String text;

    /**
     * 祖先id
     */
    private String ancestorId;

}
