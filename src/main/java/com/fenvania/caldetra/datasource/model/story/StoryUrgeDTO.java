/*
 * Names only the story an urge request concerns.
 */
package com.fenvania.caldetra.datasource.model.story;

import lombok.Data;

@Data
public class StoryUrgeDTO {
    private String storyId;
}
