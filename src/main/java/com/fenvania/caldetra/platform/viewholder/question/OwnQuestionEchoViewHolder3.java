/*
 * Holds an ItemOwnQuestionEcho3Binding with no bind logic of its own; its VIEW_TYPE is 0, the same
 * value OwnQuestionEchoViewHolder declares.
 */
package com.fenvania.caldetra.platform.viewholder.question;

import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.databinding.ItemOwnQuestionEcho3Binding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

/**
 * 独自发表的回声
 */
public class OwnQuestionEchoViewHolder3 extends BaseViewHolder<ItemOwnQuestionEcho3Binding> {
    /** ViewType */
    public static final int VIEW_TYPE = 0;

    public OwnQuestionEchoViewHolder3(ViewBinding binding) {
        super(binding);
    }
}
