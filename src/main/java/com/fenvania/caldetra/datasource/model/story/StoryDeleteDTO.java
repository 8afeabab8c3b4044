/*
 * Holds the id of the story to delete; the field is public and also gets Lombok accessors.
 */
package com.fenvania.caldetra.datasource.model.story;

import lombok.Data;

@Data
public class StoryDeleteDTO {
    /**
     * 故事id
     */
    public String id;
}
