/*
 * Adds one id string to BaseDTO.
 */
package com.fenvania.caldetra.datasource.model.question;

import com.fenvania.caldetra.datasource.model.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also delegates to BaseDTO's equals and hashCode.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class QuestionEchoDeleteDTO extends BaseDTO {

    private String questionEchoId;

}
