/*
 * Holds an ItemOwnQuestionEchoBinding in a view holder; the constructor is protected, so only
 * subclasses and this package can create one.
 */
package com.fenvania.caldetra.platform.viewholder.question;

import com.fenvania.caldetra.databinding.ItemOwnQuestionEchoBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

/**
 * 独自发表的回声
 */
public class OwnQuestionEchoNormalViewHolder extends BaseViewHolder<ItemOwnQuestionEchoBinding> {

    protected OwnQuestionEchoNormalViewHolder(ItemOwnQuestionEchoBinding binding) {
        super(binding);
    }
}
