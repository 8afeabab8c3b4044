/*
 * Carries the keyword a search runs with; Lombok generates its accessors.
 */
package com.fenvania.caldetra.datasource.model.search;

import lombok.Data;

@Data
public class SearchQuery {

    private String keyword;

}
