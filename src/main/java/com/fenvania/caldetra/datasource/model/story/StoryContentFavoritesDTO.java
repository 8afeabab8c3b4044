package com.fenvania.caldetra.datasource.model.story;

import lombok.Data;

/**
 * 故事收藏状态信息
 */
@Data
public class StoryContentFavoritesDTO {

    /**
     * 收藏的故事内容id
     */
    private String storyContentId;

    /**
     * 收藏状态
     */
    private Integer favoritesState;
}
