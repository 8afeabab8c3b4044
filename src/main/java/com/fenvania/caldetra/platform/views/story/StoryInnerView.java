/*
 * Inflates a card layout with an icon and a title as this view's child, builds a public binding
 * from its three required children, and offers setters that fill the icon or the title. Each
 * setter also makes this whole view visible, so callers can keep it hidden until content arrives.
 * Construction throws if any child is missing, so the setters can rely on the binding being
 * present.
 */
package com.fenvania.caldetra.platform.views.story;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewStoryInnerBinding;

public class StoryInnerView extends ConstraintLayout {

    public final ViewStoryInnerBinding binding;

    public StoryInnerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Takes a drawable resource id; besides the icon, it sets this whole view to VISIBLE.
     */
    public void setIcon(int resourceId) {
        binding.siStoryIcon.setImageResource(resourceId);
        setVisibility(VISIBLE);
    }

    /**
     * Works like setIcon: the text replaces the title and the whole view becomes visible; nothing
     * in this class hides it again.
     */
    public void setTitle(String titleString) {
        binding.siStoryTitle.setText(titleString);
        setVisibility(VISIBLE);
    }

    public StoryInnerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoryInnerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Added as a child rather than merged, so the lookups below start from the inflated root.
        View root = LayoutInflater.from(context).inflate(R.layout.view_story_inner, this, false);
        addView(root);
        // Every child view is required; the id of the first missing one is reported
        int id = R.id.si_story_icon;
        AppCompatImageView storyIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (storyIcon != null) {
            id = R.id.si_story_root_view;
            MaterialCardView storyRootView = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (storyRootView != null) {
                id = R.id.si_story_title;
                AppCompatTextView storyTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                if (storyTitle != null) {
                    // The root must be a ConstraintLayout for this cast to succeed.
                    binding = new ViewStoryInnerBinding((ConstraintLayout) root, storyIcon, storyRootView, storyTitle);
                    return;
                }
            }
        }
        // id is left at the lookup that failed; a missing title, for example, reports the resource
        // name of si_story_title.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
