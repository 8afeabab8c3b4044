/*
 * Holds an ItemPlatformQuestionNormalBinding with no bind logic of its own; its VIEW_TYPE is 0,
 * the same value QuestionImageViewHolder declares.
 */
package com.fenvania.caldetra.platform.viewholder.question;

import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.databinding.ItemPlatformQuestionNormalBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

/**
 * 查看普通公开提问
 */
public class QuestionNormalViewHolder extends BaseViewHolder<ItemPlatformQuestionNormalBinding> {
    /** ViewType */
    public static final int VIEW_TYPE = 0;

    public QuestionNormalViewHolder(ViewBinding binding) {
        super(binding);
    }

}
