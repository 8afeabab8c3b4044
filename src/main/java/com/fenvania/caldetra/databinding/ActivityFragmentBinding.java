/*
 * Inflates R.layout.activity_fragment and exposes its ConstraintLayout root and the FrameLayout
 * with ID fragment_container. inflate builds the view tree, looks up the container, and passes
 * both views to the constructor; getRoot returns the same root the caller must attach.
 */
package com.fenvania.caldetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;

public final class ActivityFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    public ActivityFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree comes back detached and its root
        // gets no LayoutParams from a parent, so the caller attaches getRoot() itself.
        View root = inflater.inflate(R.layout.activity_fragment, null, false);
        int id = R.id.fragment_container;
        FrameLayout fragmentContainerView = ViewBindings.findChildViewById(root, id);
        // If the layout lacks fragment_container, inflate fails here with the full resource name
        // in the message, before any binding exists.
        if (fragmentContainerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The cast requires the layout's top element to be a ConstraintLayout; any other root type
        // throws ClassCastException.
        return new ActivityFragmentBinding((ConstraintLayout) root, fragmentContainerView);
    }
}
