/*
 * Registers a single item type, 0, drawn by StoryContentListDelegate, which receives this adapter.
 * A ModeDispatcher built with 25 is passed to onItemViewType for the StoryContentVO rows.
 */
package com.fenvania.caldetra.platform.adatper.story.content;

import app.adapter.ModeDispatcher;

import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.platform.adatper.BaseRichAdapter;

import app.story.adapter.StoryContentListDelegate;

public class StoryInfoContentListAdapter extends BaseRichAdapter<StoryContentVO> {

    public StoryInfoContentListAdapter() {
        super();


        addItemType(0,new StoryContentListDelegate(this));

        ModeDispatcher modeDispatcher = new ModeDispatcher(25);

        this.onItemViewType(modeDispatcher);

    }
}
