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
     * Typed as ViewBinding rather than T, so subclasses cast it to their own binding type before
     * use.
     */
    public final ViewBinding binding;

    /**
     * The binding's root becomes the item view, so binding must not be null.
     */
    public BaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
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
