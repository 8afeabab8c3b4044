/*
 * Holds one story's display data, extending BaseVO with accessors and constructors generated by
 * Lombok. Counts such as views, subscriptions, articles and likes are kept as strings, while
 * yes/no flags like preview, subscribed and likeState are integers. getStateText turns the numeric
 * state into a display label.
 */
package com.fenvania.caldetra.datasource.model.story;

import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Description: 故事
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class StoryVO extends BaseVO {
    /**
     * 故事名
     */
    private String title;
    /**
     * 故事简介
     */
    private String detail;
    /**
     * 状态 0:更新中，1、2:暂停更新，3:已完结
     */
    private Integer state;
    /**
     * 故事主页访问量
     */
    private String views;
    /**
     * 故事订阅量
     */
    private String subscribe;
    /**
     * 故事封面
     */
    private String cover;
    /**
     * 主页是否显示回答预览
     */
    private Integer preview;
    /**
     * 故事作者
     */
    private UserVO author;
    /**
     * 故事内文章量
     */
    private String articleCount;
    /**
     * 故事排名
     */
    private Integer ranking;
    /**
     * 故事部分成员
     */
    private List<StoryMemberItemVO> members;
    /**
     * 是否已订阅
     */
    private Integer subscribed;
    /**
     * 是否允许管理员修改
     */
    private Integer allowEditor;
    /**
     * 故事主色调
     */
    private String primaryColor;
    /**
     * 故事分类
     */
    private List<TagVO> tags;
    /**
     * 故事点赞数
     */
    private String likeCount;
    /**
     * 点赞状态
     */
    private Integer likeState;

    /**
     * Every story returns the same fixed timeout of 30, whatever its fields hold.
     */
    @Override
    public int timeout() {
        return 30;
    }

    public String getStateText() {

        // Checked first because the comparisons below unbox state and would throw
        // NullPointerException on null.
        if (state == null) {
            return "状态异常";
        }

        if (state == 0) {
            return "更新中";
        } else if (state == 1) {
            // States 1 and 2 both map to the same paused label.
            return "暂停更新";
        } else if (state == 2) {
            return "暂停更新";
        } else if (state == 3) {
            return "已完结";
        }

        // Any other value, such as 4 or -1, falls through to the unknown-state label.
        return "未知状态";
    }
}
