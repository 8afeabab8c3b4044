/*
 * Carries edited values for the story named by storyId.
 */
package com.fenvania.caldetra.datasource.model.story;

import java.util.List;

import lombok.Data;

/**
 * Fields left unset stay null; tags is not initialised, so it may be null rather than empty.
 */
@Data
public class StoryUpdateDTO {
    /**
     * 动态id(必填)
     */
    private String storyId;
    /**
     * 封面(必填)
     */
    private String cover;

    /**
     * 标题(必填)
     */
    private String title;
    /**
     * 预览,(0：私有，1：有条件访问, 2：公开)
     */
    private Integer preview;

    /**
     * 描述
     */
    private String detail;

    /**
     * 背景颜色
     */
    private String primaryColor;

    /**
     * 状态(必填)
     */
    private Integer state;

    /**
     * 标签
     */
    private List<String> tags;
}
