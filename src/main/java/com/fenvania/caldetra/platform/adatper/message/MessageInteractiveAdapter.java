/*
 * Multi-type adapter for the interaction message list: eight delegates, each given this adapter,
 * are registered under view types taken from InteractionType.getValue for codes 1 to 8. A
 * DiffConfig built with 16 goes to onItemViewType, and the adapter keeps the
 * MessageInteractiveFragment.
 */
package com.fenvania.caldetra.platform.adatper.message;

import model.InteractionType;

import diff.DiffConfig;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.message.MessageInteractionListVO;
import com.fenvania.caldetra.platform.fragment.message.MessageInteractiveFragment;

import d2.MessageCommentProvider;
import d2.MessageLikeProvider;
import d2.MessageSystemProvider;
import d2.QuestionEchoDelegate;
import d2.QuestionTalkEchoDelegate;
import d2.StoryContentDelegate;
import d2.StoryContentTalkDelegate;
import d2.UnknownDelegate;

public class MessageInteractiveAdapter extends BaseMultiItemAdapter<MessageInteractionListVO> {

    public final MessageInteractiveFragment interactiveFragment;

    public MessageInteractiveAdapter(MessageInteractiveFragment interactiveFragment) {
        // Registration order differs from code order (6 before 4 and 5); each type is keyed by its
        // getValue result, so order matters only if two codes give the same value.
        addItemType(InteractionType.getValue(1), new UnknownDelegate(this));
        addItemType(InteractionType.getValue(2), new QuestionEchoDelegate(this));
        addItemType(InteractionType.getValue(3), new StoryContentDelegate(this));
        addItemType(InteractionType.getValue(7), new QuestionTalkEchoDelegate(this));
        addItemType(InteractionType.getValue(8), new StoryContentTalkDelegate(this));
        addItemType(InteractionType.getValue(6), new MessageLikeProvider(this));
        addItemType(InteractionType.getValue(4), new MessageCommentProvider(this));
        addItemType(InteractionType.getValue(5), new MessageSystemProvider(this));
        onItemViewType(new DiffConfig(16));
        // The field is set after all delegates are built, so no delegate constructor may read
        // interactiveFragment through the adapter, because it is still null then.
        this.interactiveFragment = interactiveFragment;
    }

}
