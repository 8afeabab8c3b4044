/*
 * Lombok bean pairing an id string with a boxed Integer state.
 */
package com.fenvania.caldetra.datasource.model.question;

import lombok.Data;

@Data
public class QuestionEchoFavoritesDTO {

    private String questionEchoId;
    private Integer favoritesState;
}
