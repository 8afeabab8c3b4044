package com.fenvania.caldetra.datasource.model.story;

import lombok.Data;

/**
 * 故事点赞DTO
 */
@Data
public class StoryContentLikeDTO {

    /**
     * 点赞的故事内容id
     */
    private String storyContentId;

    /**
     * 点赞状态
     */
    private Integer likeState;

}
