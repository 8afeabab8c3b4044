/*
 * Lombok data holder pairing a question echo id with a like state.
 */
package com.fenvania.caldetra.datasource.model.question;

import lombok.Data;

@Data
public class QuestionEchoLikeDTO {
    private String questionEchoId;
    private Integer likeState;
}
