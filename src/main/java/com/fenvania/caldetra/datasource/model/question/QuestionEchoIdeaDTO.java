/*
 * Lombok bean of four string fields, all nullable and mutable.
 */
package com.fenvania.caldetra.datasource.model.question;

import lombok.Data;

@Data
public class QuestionEchoIdeaDTO {

    private String id;
    private String echoId;
    private String text;
    private String ancestorId;

}
