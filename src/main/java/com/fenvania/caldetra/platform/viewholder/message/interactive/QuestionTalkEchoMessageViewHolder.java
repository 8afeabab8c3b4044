/*
 * Holds the same ItemMessageInteractiveQuestionEchoBinding as QuestionEchoMessageViewHolder, as a
 * separate holder class; the constructor only hands the binding to BaseViewHolder.
 */
package com.fenvania.caldetra.platform.viewholder.message.interactive;

import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.databinding.ItemMessageInteractiveQuestionEchoBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

/**
 * 提问评论回声: 关于提问的评论回声
 */
public class QuestionTalkEchoMessageViewHolder extends BaseViewHolder<ItemMessageInteractiveQuestionEchoBinding> {

    public QuestionTalkEchoMessageViewHolder(ViewBinding binding) {
        super(binding);
    }

}
