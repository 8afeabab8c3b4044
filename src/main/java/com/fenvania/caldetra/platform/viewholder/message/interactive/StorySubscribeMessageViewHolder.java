/*
 * Holds an ItemMessageInteractiveStorySubcribeBinding in a view holder; the constructor only hands
 * the binding to BaseViewHolder and adds no bind logic.
 */
package com.fenvania.caldetra.platform.viewholder.message.interactive;

import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.databinding.ItemMessageInteractiveStorySubcribeBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

/**
 * 作文订阅
 */
public class StorySubscribeMessageViewHolder extends BaseViewHolder<ItemMessageInteractiveStorySubcribeBinding> {

    public StorySubscribeMessageViewHolder(ViewBinding binding) {
        super(binding);
    }

}
