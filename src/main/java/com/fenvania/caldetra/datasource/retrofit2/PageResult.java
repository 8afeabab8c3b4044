/*
 * Paged form of Result: the inherited data holds one page's item list, and these fields tell where
 * that page sits and how many records exist.
 */
package com.fenvania.caldetra.datasource.retrofit2;

import java.util.List;

public class PageResult<T> extends Result<List<T>> {
    private Long page;//分页页码
    private Long pageSize;//分页大小
    private Long pageCount;//页数
    private Long total;//记录总数

    public final Long getPage() {
        return page;
    }
    public final Long getPageCount() {
        return pageCount;
    }
    public final Long getTotal() {
        return total;
    }
}
