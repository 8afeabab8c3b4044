package com.fenvania.caldetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;

/**
 * Built by inflate from R.layout.activity_wx_login, or by callers from views they already hold.
 */
public final class ActivityWxLoginBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView wxLoginText;

    // Same views under the names other callers read.
    @NonNull
    public final AppCompatTextView copyRight;

    public ActivityWxLoginBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView wxLoginText) {
        this.rootView = rootView;
        this.wxLoginText = wxLoginText;
        this.copyRight = wxLoginText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the tree starts detached and gets no parent-derived
        // LayoutParams; the caller adds getRoot() to a container.
        View root = inflater.inflate(R.layout.activity_wx_login, null, false);
        AppCompatTextView copyRight = ViewBindings.findChildViewById(root, R.id.copy_right);
        // A layout without copy_right throws here, and the message names the resource instead of
        // leaving a null field for later.
        if (copyRight == null) {
            String missingId = root.getResources().getResourceName(R.id.copy_right);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires a FrameLayout as the layout's root, or it throws ClassCastException.
        return new ActivityWxLoginBinding((FrameLayout) root, copyRight);
    }
}
