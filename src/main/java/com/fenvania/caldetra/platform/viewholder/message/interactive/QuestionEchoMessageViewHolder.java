/*
 * Holds an ItemMessageInteractiveQuestionEchoBinding in a view holder, which
 * QuestionTalkEchoMessageViewHolder also uses; the constructor only hands the binding to
 * BaseViewHolder.
 */
package com.fenvania.caldetra.platform.viewholder.message.interactive;

import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.databinding.ItemMessageInteractiveQuestionEchoBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

/**
 * 提问回声: 提问得到的第一次回声
 */
public class QuestionEchoMessageViewHolder extends BaseViewHolder<ItemMessageInteractiveQuestionEchoBinding> {

    public QuestionEchoMessageViewHolder(ViewBinding binding) {
        super(binding);
    }

}
