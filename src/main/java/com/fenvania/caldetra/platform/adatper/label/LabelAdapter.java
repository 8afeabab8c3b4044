/*
 * Generic quick adapter for question tag chips: rows come from the generated
 * ViewQuestionTagBinding.inflate, and binding fills in no views.
 */
package com.fenvania.caldetra.platform.adatper.label;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.fenvania.caldetra.databinding.ViewQuestionTagBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

public class LabelAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder<ViewQuestionTagBinding>> {

    /**
     * The generated inflate with attachToRoot false creates the binding, so this adapter does no
     * child lookup of its own.
     */
    @Override
    public final BaseViewHolder<ViewQuestionTagBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ViewQuestionTagBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<ViewQuestionTagBinding> holder, int position, T item) {
        // Nothing is bound here; any non-null item is rejected.
        if (item != null) {
            throw new ClassCastException();
        }
    }
}
