package com.fenvania.caldetra.datasource.model.question;

import com.fenvania.caldetra.datasource.model.BaseVO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 问题
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class QuestionRecommendVO extends BaseVO {
    /**
     * 推荐问题列表
     */
    private List<QuestionVO> recommendList;
}
