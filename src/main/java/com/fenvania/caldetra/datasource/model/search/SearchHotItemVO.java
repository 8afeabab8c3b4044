/*
 * One hot-search entry pairing a keyword with its search count, kept as a string.
 */
package com.fenvania.caldetra.datasource.model.search;

import com.fenvania.caldetra.datasource.model.BaseVO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchHotItemVO extends BaseVO {

    private String keyword;
    private String searchCount;

}
