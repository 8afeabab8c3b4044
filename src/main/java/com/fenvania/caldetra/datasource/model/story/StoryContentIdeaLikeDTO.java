package com.fenvania.caldetra.datasource.model.story;

import lombok.Data;

/**
 * 故事赞同信息
 */
@Data
public class StoryContentIdeaLikeDTO {

    /**
     * 故事赞同的对象 id
     */
    private String contentIdeaId;

    /**
     * 赞同状态
     */
    private Integer likeState;

}
