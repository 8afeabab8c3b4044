/*
 * Holds only the id of the story a subscribe request targets.
 */
package com.fenvania.caldetra.datasource.model.story;

import lombok.Data;

@Data
public class StorySubscribeDTO {
    //动态id
    private String id;
}
