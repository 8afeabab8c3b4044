/*
 * Lombok data holder pairing an echo idea id with a like state.
 */
package com.fenvania.caldetra.datasource.model.question;

import lombok.Data;

@Data
public class QuestionEchoIdeaLikeDTO {
    private String echoIdeaId;
    private Integer likeState;
}
