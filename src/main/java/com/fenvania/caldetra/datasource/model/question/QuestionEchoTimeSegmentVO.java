/*
 * Question echo variant that adds a segment title and detail.
 */
package com.fenvania.caldetra.datasource.model.question;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class QuestionEchoTimeSegmentVO extends QuestionEchoVO {


    private String segmentTitle;
    private String segmentDetail;

    /**
     * Overrides the inherited item type with a fixed -1 for every segment.
     */
    @Override
    public int getItemType() {
        return -1;
    }
}
