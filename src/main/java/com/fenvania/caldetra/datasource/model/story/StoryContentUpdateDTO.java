/*
 * Carries the fields a client sends to change an existing story content entry; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.fenvania.caldetra.datasource.model.story;

import com.fenvania.caldetra.datasource.model.image.URLImage;

import java.util.List;

import lombok.Data;

@Data
public class StoryContentUpdateDTO {

    private String storyContentId;

    private String text;

    private String title;

    private Integer preview;

    private List<URLImage> images;

    private List<String> tags;
}
