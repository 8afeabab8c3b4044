/*
 * Holds an ItemSelectStorySmallBinding in a view holder; the constructor only hands the binding to
 * BaseViewHolder and adds no bind logic.
 */
package com.fenvania.caldetra.platform.viewholder.story;

import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.databinding.ItemSelectStorySmallBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

/**
 * 查看历史的选中的作文
 */
public class SelectStorySmallViewHolder extends BaseViewHolder<ItemSelectStorySmallBinding> {

    public SelectStorySmallViewHolder(ViewBinding binding) {
        super(binding);
    }

}
