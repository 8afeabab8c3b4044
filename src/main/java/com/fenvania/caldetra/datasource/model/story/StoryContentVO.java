/*
 * Bundles one story content entry for display: its text, counters, the viewer's like and favorite
 * states, author, parent story, images, comments and tags. Lombok generates accessors and both
 * constructors. The all-args constructor takes its parameters in field declaration order, so
 * reordering the fields changes its signature for every caller.
 */
package com.fenvania.caldetra.datasource.model.story;

import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;

import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class StoryContentVO extends BaseVO{

    /**
     * 文字内容
     */
    private String text;

    /**
     * 标题
     */
    private String title;

    /**
     * 地区
     */
    private String region;

    /**
     * 故事id
     */
    private String storyId;

    /**
     * 点赞数
     */
    private String likeCount;

    /**
     * 收藏状态
     */
    private Integer favoritesState;

    /**
     * 点赞状态
     */
    private Integer likeState;

    /**
     * 是否预览
     */
    private Integer preview;

    /**
     * 浏览量
     */
    private String views;

    /**
     * 故事编号
     */
    private String contentNo;

    /**
     * 颜色表示
     */
    private String primaryColor;

    /**
     * 收藏数
     */
    private String favoritesCount;

    /**
     * 留言数
     */
    private String ideaCount;

    /**
     * 作者
     */
    private UserVO author;

    /**
     * 故事
     */
    private StoryVO story;

    /**
     * 图片地址
     */
    private List<URLImage> imageList;

    /**
     * 留言列表
     */
    private List<StoryContentIdeaVO> ideaList;

    private String cover;

    private List<TagVO> tags;

    private Integer showType;

    /**
     * Returns the constant 10 for every instance, replacing the timeout inherited from BaseVO.
     */
    @Override
    public int timeout() {
        return 10;
    }

    /**
     * True only when favoritesState is exactly 1. Null, 0 or any other value gives false, because
     * Objects.equals accepts null without throwing.
     */
    public boolean hasFavorites() {
        return Objects.equals(getFavoritesState(), Integer.valueOf(1));
    }

    /**
     * Same rule as hasFavorites, applied to likeState: only 1 counts as liked, and null yields
     * false.
     */
    public boolean hasLike() {
        return Objects.equals(getLikeState(), Integer.valueOf(1));
    }
}
