/*
 * Holds the same ItemMessageInteractiveStoryContentBinding as StoryContentMessageViewHolder, as a
 * separate holder class; the constructor only hands the binding to BaseViewHolder.
 */
package com.fenvania.caldetra.platform.viewholder.message.interactive;

import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.databinding.ItemMessageInteractiveStoryContentBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

/**
 * 作文评论回复: 用户发表的评论中回复的内容
 */
public class StoryContentTalkMessageViewHolder extends BaseViewHolder<ItemMessageInteractiveStoryContentBinding> {

    public StoryContentTalkMessageViewHolder(ViewBinding binding) {
        super(binding);
    }

}
