package com.fenvania.caldetra.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Has no inflate or bind factory; callers build it from views they already hold.
 */
public final class ActivityWxLoginBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView wxLoginText;

    public ActivityWxLoginBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView wxLoginText) {
        this.rootView = rootView;
        this.wxLoginText = wxLoginText;
    }

    /**
     * Returns the FrameLayout passed to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
