/*
 * Registers two item types for StoryContentVO rows: type 1 drawn by StoryContentType2Delegate and
 * type 0 by StoryContentAdapterDelegate, which receives this adapter. A DiffConfig built with 24
 * is passed to onItemViewType to choose between them.
 */
package com.fenvania.caldetra.platform.adatper.story.content;

import diff.DiffConfig;

import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.platform.adatper.BaseRichAdapter;

import app.story.adapter.StoryContentAdapterDelegate;
import app.story.adapter.StoryContentType2Delegate;

public class StoryInfoContentAdapter extends BaseRichAdapter<StoryContentVO> {

    public StoryInfoContentAdapter() {
        super();

        addItemType(1,new StoryContentType2Delegate());
        addItemType(0,new StoryContentAdapterDelegate(this));

        DiffConfig diffConfig = new DiffConfig(24);
        onItemViewType(diffConfig);
    }
}
