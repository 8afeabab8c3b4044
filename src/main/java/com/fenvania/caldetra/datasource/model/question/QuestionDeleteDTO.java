package com.fenvania.caldetra.datasource.model.question;

import com.fenvania.caldetra.datasource.model.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 删除问题 DTO; id is the question id.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class QuestionDeleteDTO extends BaseDTO {
}
