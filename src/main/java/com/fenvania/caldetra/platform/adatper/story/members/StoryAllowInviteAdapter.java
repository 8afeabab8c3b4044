/*
 * List adapter for invite-user items that registers one binder for view type 0, sets an
 * empty-state provider as type selector, and stores the invite story id; the binder gets this
 * adapter before that id is assigned.
 */
package com.fenvania.caldetra.platform.adatper.story.members;

import state.EmptyStateProvider;

import com.fenvania.caldetra.datasource.model.story.StoryInviteUserVO;
import com.fenvania.caldetra.platform.adatper.BaseRichAdapter;

import story.StoryInviteItemBinder;

public class StoryAllowInviteAdapter extends BaseRichAdapter<StoryInviteUserVO> {
    public final String inviteStoryId;

    public StoryAllowInviteAdapter(String inviteStoryId) {
        addItemType(0, new StoryInviteItemBinder(this));
        onItemViewType(new EmptyStateProvider(26));
        this.inviteStoryId = inviteStoryId;
    }

}
