/*
 * Holds an ItemPlatformQuestionAnswerBinding in a view holder; the constructor only hands the
 * binding to BaseViewHolder and adds no bind logic.
 */
package com.fenvania.caldetra.platform.viewholder.question;

import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.databinding.ItemPlatformQuestionAnswerBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

/**
 * 查看回答公开提问
 */
public class QuestionAnswerViewHolder extends BaseViewHolder<ItemPlatformQuestionAnswerBinding> {

    public QuestionAnswerViewHolder(ViewBinding binding) {
        super(binding);
    }

}
