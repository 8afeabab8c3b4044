/*
 * Shows StoryVO items in a BaseRichAdapter with one registered item type, 0, drawn by
 * SelectStoryDelegate; an EmptyStateProvider built with 23 is passed to onItemViewType to choose
 * each row's type.
 */
package com.fenvania.caldetra.platform.adatper.story;

import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.platform.adatper.BaseRichAdapter;

import app.story.delegate.SelectStoryDelegate;
import state.EmptyStateProvider;

public class SelectStorySmallAdapter extends BaseRichAdapter<StoryVO> {
    public SelectStorySmallAdapter() {
        super();
        addItemType(0, new SelectStoryDelegate());

        EmptyStateProvider emptyStateProvider = new EmptyStateProvider(23);

        this.onItemViewType(emptyStateProvider);
    }
}
