/*
 * Holds one idea, reply or comment on a story for display, pairing text counts such as likeCount
 * and talkCountStr with numeric state, and linking upward through ancestorId, parentId and a
 * nested parentIdeaVO. Lombok generates accessors, and equals and hashCode compare only the fields
 * declared here, ignoring BaseVO's.
 */
package com.fenvania.caldetra.datasource.model.story;

import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 故事思路/回复/评论信息
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class StoryContentIdeaVO extends BaseVO{

    /**
     * 思路内容
     */
    private String text;

    /**
     * 故事id
     */
    private String storyId;

    /**
     * 当前回复的故事
     */
    private String contentId;

    /**
     * 点赞数量
     */
    private String likeCount;

    /**
     * 点赞状态
     */
    private Integer likeState;

    /**
     * 所属地区
     */
    private String region;

    /**
     * 回复的人
     */
    private UserVO author;

    /**
     * 回复数量文本
     */
    private String talkCountStr;

    /**
     * 回复数量
     */
    private Integer talkCount;

    /**
     * 祖先id
     */
    private String ancestorId;

    /**
     * 直接上一级的id
     */
    private String parentId;

    /**
     * 父级思路
     */
    private StoryContentIdeaVO parentIdeaVO;

    /**
     * 所属故事内容
     */
    private StoryContentVO storyContent;

    /**
     * Sets all thirteen declared fields in declaration order; inherited BaseVO state is not
     * touched here and stays as BaseVO's no-argument construction leaves it.
     */
    public StoryContentIdeaVO(String text, String storyId, String contentId, String likeCount, Integer likeState, String region, UserVO author, String talkCountStr, Integer talkCount,
                              String ancestorId, String parentId, StoryContentIdeaVO parentIdeaVO, StoryContentVO storyContent) {
        this.text = text;
        this.storyId = storyId;
        this.contentId = contentId;
        this.likeCount = likeCount;
        this.likeState = likeState;
        this.region = region;
        this.author = author;
        this.talkCountStr = talkCountStr;
        this.talkCount = talkCount;
        this.ancestorId = ancestorId;
        this.parentId = parentId;
        // The parent is held as a full object, so equals and hashCode recurse through the whole
        // parent chain.
        this.parentIdeaVO = parentIdeaVO;
        this.storyContent = storyContent;
    }

}
