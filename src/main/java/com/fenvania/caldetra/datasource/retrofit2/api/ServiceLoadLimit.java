/*
 * Holds the query-parameter names for paging and a default batch size of 30.
 */
package com.fenvania.caldetra.datasource.retrofit2.api;

/**
 * 分页请求
 */
public class ServiceLoadLimit {

    public final static int PHOTO_PUSH_LOAD_LIMIT = 30; //比如图片等推送到主界面的加载

    public final static String PARAM_PAGE = "page";

    public final static String PARAM_PAGE_SIZE = "pageSize";
}
