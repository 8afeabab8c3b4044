/*
 * Holds an ItemMessageInteractiveStoryContentBinding in a view holder, which
 * StoryContentTalkMessageViewHolder also uses; the constructor only hands the binding to
 * BaseViewHolder.
 */
package com.fenvania.caldetra.platform.viewholder.message.interactive;

import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.databinding.ItemMessageInteractiveStoryContentBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

/**
 * 作文评论: 用户发表的评论消息
 */
public class StoryContentMessageViewHolder extends BaseViewHolder<ItemMessageInteractiveStoryContentBinding> {

    public StoryContentMessageViewHolder(ViewBinding binding) {
        super(binding);
    }

}
