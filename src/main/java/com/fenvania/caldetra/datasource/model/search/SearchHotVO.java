/*
 * Wraps the list of hot-search entries; equals and hashCode also include the inherited BaseVO
 * state.
 */
package com.fenvania.caldetra.datasource.model.search;

import com.fenvania.caldetra.datasource.model.BaseVO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchHotVO extends BaseVO {

    private List<SearchHotItemVO> items;

}
