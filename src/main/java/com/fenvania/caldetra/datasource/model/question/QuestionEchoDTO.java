/*
 * Mutable Lombok bean of nine fields mixing text, nested URLImage entries and tags;
 * @Data-generated equals and hashCode compare all nine fields.
 */
package com.fenvania.caldetra.datasource.model.question;

import com.fenvania.caldetra.datasource.model.image.URLImage;
import lombok.Data;

import java.util.List;

@Data
public class QuestionEchoDTO {
    private String questionId;
    private String text;
    private Integer preview;
    private List<URLImage> images;
    private List<String> tags;
    private Long expectedStartTime;
    private Long expectedEndTime;
    private Integer remind;
    private Integer remindType;
}
