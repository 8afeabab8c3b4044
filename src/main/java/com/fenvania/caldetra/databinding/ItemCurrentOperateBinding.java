/*
 * Wraps a ConstraintLayout root passed in by the caller. The constructor also takes a
 * MaterialTextView and a QMUIRadiusImageView2 but keeps only the root, which getRoot returns; no
 * field exposes the other two views.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemCurrentOperateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemCurrentOperateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView titleView, @NonNull QMUIRadiusImageView2 coverView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
