/*
 * Inflates R.layout.item_message_interactive_story_content against a parent and exposes an author
 * view, a message text, a cover image and a title under a ConstraintLayout root. inflate searches
 * five IDs in a fixed order and throws on the first one that is missing. It then passes four of
 * the found views and the root to the constructor, which also stores the root as rootLayout.
 */
package com.fenvania.caldetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.platform.views.user.AuthorView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemMessageInteractiveStoryContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AuthorView authorView;

    @NonNull
    public final AppCompatTextView messageView;

    @NonNull
    public final QMUIRadiusImageView2 messageCover;

    @NonNull
    public final AppCompatTextView titleView;

    // Same views under the names other callers read.
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemMessageInteractiveStoryContentBinding(@NonNull ConstraintLayout rootView, @NonNull AuthorView authorView, @NonNull AppCompatTextView messageView, @NonNull QMUIRadiusImageView2 messageCover, @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.authorView = authorView;
        this.messageView = messageView;
        this.messageCover = messageCover;
        this.titleView = titleView;
        // rootLayout is a second final name for the root, the same object getRoot returns, so the
        // two names always agree.
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageInteractiveStoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the row is not added to parent; the caller or its container
        // adds it later. A non-null parent still provides LayoutParams, and a null parent is
        // allowed.
        View root = inflater.inflate(R.layout.item_message_interactive_story_content, parent, false);
        // The one id variable is reassigned before each lookup, so each message names exactly the
        // ID that failed. For example, a layout without title throws after author_view, message
        // and message_cover were found, naming title.
        int id = R.id.author_view;
        AuthorView authorView = ViewBindings.findChildViewById(root, id);
        if (authorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The view with ID message becomes messageView, so the field name and the ID differ.
        id = R.id.message;
        AppCompatTextView messageView = ViewBindings.findChildViewById(root, id);
        if (messageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The view with ID message_cover is kept as messageCover and typed as
        // QMUIRadiusImageView2, so the layout must declare that class.
        id = R.id.message_cover;
        QMUIRadiusImageView2 messageCover = ViewBindings.findChildViewById(root, id);
        if (messageCover == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.title;
        AppCompatTextView titleView = ViewBindings.findChildViewById(root, id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // top_view must exist for inflate to succeed but is not passed to the constructor, so no
        // field exposes it.
        id = R.id.top_view;
        ConstraintLayout topView = ViewBindings.findChildViewById(root, id);
        if (topView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The cast requires a ConstraintLayout as the layout's root; any other root type throws
        // ClassCastException.
        return new ItemMessageInteractiveStoryContentBinding((ConstraintLayout) root, authorView, messageView, messageCover, titleView);
    }

}
