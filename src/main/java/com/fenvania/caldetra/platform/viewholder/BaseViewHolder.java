/*
 * Wraps a view binding in a RecyclerView holder whose item view is the binding's root, keeps the
 * binding as type T, and launches activities through ActivityLauncher using the root view's
 * context.
 */
package com.fenvania.caldetra.platform.viewholder;

import launcher.ActivityLauncher;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 基本ViewHolder
 */
public class BaseViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder implements ActivityLauncher {

    /**
     * Typed as T, so users read their own binding type's views directly.
     */
    public final T binding;

    @SuppressWarnings("unchecked")
    public BaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        // The cast is erased at run time, so the argument's class is only checked where code reads
        // binding as T.
        this.binding = (T) binding;
    }

    @Override
    public Context getContext() {
        return binding.getRoot().getContext();
    }

    @Override
    public void startActivity(Class<?> cls) {
        ActivityLauncher.launch(getContext(), cls);
    }

}
