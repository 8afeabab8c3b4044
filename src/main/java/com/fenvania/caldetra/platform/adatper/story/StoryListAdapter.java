/*
 * Registers one item type, 0, drawn by StoryDelegate, and routes view-type selection through a
 * ModeDispatcher built with 24 for the StoryVO items.
 */
package com.fenvania.caldetra.platform.adatper.story;

import app.adapter.ModeDispatcher;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.story.StoryVO;

import app.story.delegate.StoryDelegate;

public class StoryListAdapter extends BaseMultiItemAdapter<StoryVO> {

    public StoryListAdapter() {
        super();

        addItemType(0,new StoryDelegate());


        ModeDispatcher modeDispatcher = new ModeDispatcher(24);

        this.onItemViewType(modeDispatcher);

    }
}
