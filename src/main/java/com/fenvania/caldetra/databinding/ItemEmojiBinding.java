/*
 * Wraps a ConstraintLayout root from the caller. The constructor also accepts an
 * AppCompatImageView but stores only the root, which getRoot returns.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemEmojiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;


    public ItemEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView emojiView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
