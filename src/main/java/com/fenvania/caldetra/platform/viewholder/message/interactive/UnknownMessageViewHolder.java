/*
 * Holds an ItemMessageInteractiveUnknownBinding in a view holder; the constructor only hands the
 * binding to BaseViewHolder and adds no bind logic.
 */
package com.fenvania.caldetra.platform.viewholder.message.interactive;

import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.databinding.ItemMessageInteractiveUnknownBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

/**
 * 未知消息
 */
public class UnknownMessageViewHolder extends BaseViewHolder<ItemMessageInteractiveUnknownBinding> {

    public UnknownMessageViewHolder(ViewBinding binding) {
        super(binding);
    }

}
