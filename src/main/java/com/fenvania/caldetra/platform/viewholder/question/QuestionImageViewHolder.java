/*
 * Holds an ItemPlatformQuestionImageBinding with no bind logic of its own; its VIEW_TYPE is 0, the
 * same value QuestionNormalViewHolder declares.
 */
package com.fenvania.caldetra.platform.viewholder.question;

import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.databinding.ItemPlatformQuestionImageBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

/**
 * 查看图片公开提问
 */
public class QuestionImageViewHolder extends BaseViewHolder<ItemPlatformQuestionImageBinding> {
    /** ViewType */
    public static final int VIEW_TYPE = 0;

    public QuestionImageViewHolder(ViewBinding binding) {
        super(binding);
    }

}
