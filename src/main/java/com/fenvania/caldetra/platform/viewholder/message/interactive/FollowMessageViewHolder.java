/*
 * Holds an ItemMessageInteractiveFollowBinding in a view holder; the constructor only hands the
 * binding to BaseViewHolder and adds no bind logic.
 */
package com.fenvania.caldetra.platform.viewholder.message.interactive;

import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.databinding.ItemMessageInteractiveFollowBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

/**
 * 关注消息
 */
public class FollowMessageViewHolder extends BaseViewHolder<ItemMessageInteractiveFollowBinding> {

    public FollowMessageViewHolder(ViewBinding binding) {
        super(binding);
    }

}
