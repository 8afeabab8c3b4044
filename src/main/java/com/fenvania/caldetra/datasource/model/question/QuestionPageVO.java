/*
 * Wraps one page of QuestionVO results; @Data adds accessors, and equals and hashCode also call
 * BaseVO's versions.
 */
package com.fenvania.caldetra.datasource.model.question;

import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.retrofit2.PageResult;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Data
public class QuestionPageVO extends BaseVO {
	private PageResult<QuestionVO> dataList;
}
