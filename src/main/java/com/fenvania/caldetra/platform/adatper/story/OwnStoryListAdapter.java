/*
 * Registers one item type, 0, drawn by OwnStoryDelegate, and passes a DiffConfig built with 23 to
 * onItemViewType to pick each StoryVO row's view type.
 */
package com.fenvania.caldetra.platform.adatper.story;

import diff.DiffConfig;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.story.StoryVO;

import app.story.delegate.OwnStoryDelegate;

public class OwnStoryListAdapter extends BaseMultiItemAdapter<StoryVO> {

    public OwnStoryListAdapter() {
        super();
        addItemType(0, new OwnStoryDelegate());
        DiffConfig config = new DiffConfig(23);

        onItemViewType(config);
    }

}
