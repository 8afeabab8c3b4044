/*
 * Inflates R.layout.fragment_search, finds its RecyclerView by ID recycler_view, and pairs it with
 * the ConstraintLayout root. getRoot returns that root so the caller can attach it.
 */
package com.fenvania.caldetra.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;

/**
 * Built by inflate from R.layout.fragment_search, or from an existing root and RecyclerView.
 */
public final class FragmentSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree starts detached and its root gets no LayoutParams from a
        // parent; whoever adds getRoot() supplies them.
        View root = inflater.inflate(R.layout.fragment_search, null, false);
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recycler_view);
        // A layout without recycler_view throws NullPointerException naming the resource, before
        // any binding is built.
        if (recyclerView == null) {
            String missingId = root.getResources().getResourceName(R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires a ConstraintLayout as the layout's root; any other root type throws
        // ClassCastException.
        return new FragmentSearchBinding((ConstraintLayout) root, recyclerView);
    }
}
