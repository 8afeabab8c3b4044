/*
 * Holds an ItemMessageInteractiveNotifyBinding in a view holder; the constructor only hands the
 * binding to BaseViewHolder and adds no bind logic.
 */
package com.fenvania.caldetra.platform.viewholder.message.interactive;

import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.databinding.ItemMessageInteractiveNotifyBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

/**
 * 通知消息
 */
public class NotifyMessageViewHolder extends BaseViewHolder<ItemMessageInteractiveNotifyBinding> {

    public NotifyMessageViewHolder(ViewBinding binding) {
        super(binding);
    }

}
