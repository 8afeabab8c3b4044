/*
 * Lombok-generated data holder for an edit request: id, preview, content and tag strings.
 */
package com.fenvania.caldetra.datasource.model.question;

import lombok.Data;

import java.util.List;

/**
 * 问题编辑DTO
 */
@Data
public class QuestionUpdateDTO {
    private String questionEchoId;
    private Integer preview;
    private String content;
    private List<String> tags;
}
