/*
 * Describes a question for display: its text, cover styling, counters held as strings, tags,
 * author, answers with one pinned answer, recent participant avatars and the viewer's like state.
 * Lombok generates the accessors and toString, plus equals and hashCode, which leave out BaseVO's
 * fields because callSuper is false. The class also overrides BaseVO's timeout to return 30.
 */
package com.fenvania.caldetra.datasource.model.question;

import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 问题
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class QuestionVO extends BaseVO {
    /**
     * 问题标题
     */
    private String title;

    /**
     * 问题描述
     */
    private String detail;

    /**
     * 封面
     */
    private String cover;

    /**
     * 主要颜色
     */
    private String primaryColor;

    /**
     * 颜色透明度
     */
    private Integer colorTransparency;

    /**
     * 热度
     */
    private String heat;

    /**
     * 问题访问量
     */
    private String views;

    /**
     * 回答数量
     */
    private String echoCount;

    /**
     * 问题标签
     */
    private List<TagVO> tags;

    /**
     * 问题创建者
     */
    private UserVO author;

    /**
     * 回答列表
     */
    private List<QuestionEchoVO> echoList;

    /**
     * 置顶回答
     */
    private QuestionEchoVO meritEcho;

    /**
     * 参与人数
     */
    private String echoMembers;

    /**
     * 尾部頭像列表
     */
    private List<UserVO> lastEchoUserList;

    /**
     * 问题点赞状态
     */
    private Integer likeState;

    /**
     * 问题点赞量
     */
    private String likeCount;

    /**
     * Declared explicitly because the all-field constructor below would otherwise remove the
     * default no-argument one; every field starts null.
     */
    public QuestionVO() {}

    /**
     * Assigns each argument straight to the field of the same name with no checks, so nulls and
     * list references are stored exactly as given.
     */
    public QuestionVO(String title, String detail, String cover, String primaryColor, Integer colorTransparency, String heat, String views, String echoCount, List<TagVO> tags, UserVO author, List<QuestionEchoVO> echoList, QuestionEchoVO meritEcho, String echoMembers, List<UserVO> lastEchoUserList, Integer likeState, String likeCount) {
        this.title = title;
        this.detail = detail;
        this.cover = cover;
        this.primaryColor = primaryColor;
        this.colorTransparency = colorTransparency;
        this.heat = heat;
        this.views = views;
        this.echoCount = echoCount;
        this.tags = tags;
        this.author = author;
        this.echoList = echoList;
        this.meritEcho = meritEcho;
        this.echoMembers = echoMembers;
        this.lastEchoUserList = lastEchoUserList;
        this.likeState = likeState;
        this.likeCount = likeCount;
    }

    /**
     * Returns the constant 30 for every instance regardless of field values, overriding the BaseVO
     * method.
     */
    @Override
    public int timeout() {
        return 30;
    }
}
