/*
 * Lists StoryContentIdeaVO items with one item type, 0, whose delegate is given this adapter. An
 * EmptyStateProvider built with 24 picks the view types. The constructor stores the reply
 * callback, and handleLongClick opens the post operation dialog for an idea.
 */
package com.fenvania.caldetra.platform.adatper.story.content;

import state.EmptyStateProvider;

import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaVO;
import com.fenvania.caldetra.platform.adatper.BaseRichAdapter;

import app.story.adapter.StoryContentIdeaDelegate;
import app.story.adapter.IdeaReplyCallback;
import app.support.AppUtilsKt;
import app.ui.operation.StoryIdeaItem;

public class StoryInfoContentIdeaAdapter extends BaseRichAdapter<StoryContentIdeaVO> {

    public final Object listener;

    public StoryInfoContentIdeaAdapter(IdeaReplyCallback listener) {
        super();

        addItemType(0,new StoryContentIdeaDelegate(this));


        EmptyStateProvider emptyStateProvider = new EmptyStateProvider(24);

        this.onItemViewType(emptyStateProvider);

        // The callback is assigned after the delegate has received this adapter, so the field is
        // still null while the delegate's constructor runs.
        this.listener = listener;

    }

    /** Long press on an idea: opens the post operation sheet for it. */
    public void handleLongClick(StoryContentIdeaVO idea) {
        // The dialog gets a StoryIdeaItem that wraps the idea and the adapter's current context,
        // with null as its third argument.
        AppUtilsKt.showPostOperationDialog(getContext(), new StoryIdeaItem(idea, getContext(), null));
    }
}
