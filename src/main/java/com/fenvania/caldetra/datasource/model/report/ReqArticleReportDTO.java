/*
 * Carries an article report request: type codes, report text and a digest string; equality also
 * compares the inherited BaseDTO fields.
 */
package com.fenvania.caldetra.datasource.model.report;

import com.fenvania.caldetra.datasource.model.BaseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReqArticleReportDTO extends BaseDTO {

    private Integer reportType;
    private Integer articleType;
    private String reportBody;
    private String digestStr;

}
