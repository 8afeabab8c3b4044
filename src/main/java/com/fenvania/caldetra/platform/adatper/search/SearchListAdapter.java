/*
 * Sets up a multi-type list of SearchHotItemVO items whose only registered type, 0, is drawn by
 * SearchHotDelegate.
 */
package com.fenvania.caldetra.platform.adatper.search;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.search.SearchHotItemVO;

import diff.DiffConfig;
import app.ui.search.SearchHotDelegate;

public class SearchListAdapter extends BaseMultiItemAdapter<SearchHotItemVO> {
    public SearchListAdapter() {
        this.addItemType(0, new SearchHotDelegate());
        onItemViewType(new DiffConfig(19));
    }
}
