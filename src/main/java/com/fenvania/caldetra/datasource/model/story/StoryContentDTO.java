package com.fenvania.caldetra.datasource.model.story;

import com.fenvania.caldetra.datasource.model.image.URLImage;

import java.util.List;

import lombok.Data;

/**
 * 故事内容DTO对象
 */
@Data
public class StoryContentDTO {

    /**
     * 故事id
     */
    private String storyId;

    /**
     * 故事内容
     */
    private String text;

    /**
     * 故事标题
     */
    private String title;


    /**
     * 预览标记
     */
    private Integer preview;

    /**
     * 图片列表
     */
    private List<URLImage> images;

    /**
     * 故事标签
     */
    private List<String> tags;
}
