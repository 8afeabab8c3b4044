/*
 * Multi-type adapter for story member items: type 0 uses a text binder and type 1 a media binder,
 * both given this adapter, and a dispatcher picks each item's type.
 */
package com.fenvania.caldetra.platform.adatper.story.members;

import app.adapter.ModeDispatcher;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.story.StoryMemberItemVO;

import story.StoryMediaItemBinder;
import story.StoryTextItemBinder;

public class StoryMembersAdapter extends BaseMultiItemAdapter<StoryMemberItemVO> {
    public final String memberStoryId;
    public final Boolean isOwner;

    public StoryMembersAdapter(String memberStoryId, Boolean isOwner) {
        addItemType(0, new StoryTextItemBinder(this));
        addItemType(1, new StoryMediaItemBinder(this));
        onItemViewType(new ModeDispatcher(27));
        // Both fields are set after the binders are built, so they are still null while those
        // binders' constructors run.
        this.isOwner = isOwner;
        this.memberStoryId = memberStoryId;
    }


}
