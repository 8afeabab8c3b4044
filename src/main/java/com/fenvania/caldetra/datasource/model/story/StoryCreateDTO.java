/*
 * Holds what a client submits to create a story: title, description, preview flag, cover, tag
 * names and main color. Lombok @Data supplies the accessors.
 */
package com.fenvania.caldetra.datasource.model.story;

import java.util.List;

import lombok.Data;

@Data
public class StoryCreateDTO {
    /**
     * 故事标题
     */
    private String title;

    /**
     * 故事描述啦
     */
    private String detail;

    /**
     * 是否是预览故事
     */
    private Integer preview;

    /**
     * 封面
     */
    private String cover;

    /**
     * 标签
     */
    private List<String> tags;

    /**
     * 主颜色
     */
    private String primaryColor;
}
