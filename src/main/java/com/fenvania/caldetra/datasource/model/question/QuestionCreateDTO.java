/*
 * Lombok bean of three strings and a list of tag strings.
 */
package com.fenvania.caldetra.datasource.model.question;

import lombok.Data;

import java.util.List;

@Data
public class QuestionCreateDTO {
    private String title;
    private String cover;
    private String detail;
    private List<String> tags;
}
