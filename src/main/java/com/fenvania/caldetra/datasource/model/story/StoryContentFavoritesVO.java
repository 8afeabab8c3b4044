/*
 * Carries a story's favorites count as text, with Lombok-generated accessors.
 */
package com.fenvania.caldetra.datasource.model.story;

import lombok.Data;

/**
 * 故事收藏信息
 */
@Data
public class StoryContentFavoritesVO {

    private String favoritesCount;
}
