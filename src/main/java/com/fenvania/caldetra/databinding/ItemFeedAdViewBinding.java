/*
 * Holds a ConstraintLayout root and a FrameLayout container that the caller supplies. The
 * constructor stores both as given in final fields, and getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemFeedAdViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Both views must already exist, because this class has no inflate method to look them up by
     * ID.
     */
    public ItemFeedAdViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
