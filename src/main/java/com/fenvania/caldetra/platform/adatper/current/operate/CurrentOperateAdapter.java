/*
 * Multi-type list adapter that registers CurrentOperateFactory for item type 0 and passes an
 * EmptyStateProvider built with 6 to onItemViewType.
 */
package com.fenvania.caldetra.platform.adatper.current.operate;

import app.operate.CurrentOperateFactory;

import state.EmptyStateProvider;

import com.chad.library.adapter4.BaseMultiItemAdapter;

public class CurrentOperateAdapter extends BaseMultiItemAdapter<Object> {

    public CurrentOperateAdapter() {
        addItemType(0, new CurrentOperateFactory());
        onItemViewType(new EmptyStateProvider(6));
    }

}
