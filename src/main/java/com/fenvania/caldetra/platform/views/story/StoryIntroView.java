/*
 * Inflates an intro card (intro text, detail label, round icon, card container and title) as the
 * child of this view and builds a public binding from it. The constructor checks each child in
 * turn and throws with the name of the first one that is absent. The intro text is only checked
 * for presence; the binding receives the detail, icon, card and title.
 */
package com.fenvania.caldetra.platform.views.story;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewStoryIntroBinding;
import com.fenvania.caldetra.platform.views.text.LabelTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class StoryIntroView extends ConstraintLayout {

    public final ViewStoryIntroBinding binding;

    public StoryIntroView(@NonNull Context context) {
        this(context, null);
    }

    public StoryIntroView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoryIntroView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View root = LayoutInflater.from(context).inflate(R.layout.view_story_intro, this, false);
        addView(root);
        // Every child view is required; the id of the first missing one is reported
        int id = R.id.in_story_text;
        // Presence check only: the intro text view must exist in the layout, but it is not kept in
        // a local or handed to the binding.
        if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) != null) {
            id = R.id.si_story_detail;
            LabelTextView storyDetail = (LabelTextView) ViewBindings.findChildViewById(root, id);
            if (storyDetail != null) {
                id = R.id.si_story_icon;
                // Here the icon is a rounded image view, unlike the plain image view with the same
                // id in the inner story view.
                QMUIRadiusImageView2 storyIcon = (QMUIRadiusImageView2) ViewBindings.findChildViewById(root, id);
                if (storyIcon != null) {
                    id = R.id.si_story_root_view;
                    MaterialCardView storyRootView = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                    if (storyRootView != null) {
                        id = R.id.si_story_title;
                        AppCompatTextView storyTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                        if (storyTitle != null) {
                            // The root is cast to ConstraintLayout, and the arguments follow the
                            // binding's constructor order: detail, icon, card, title.
                            binding = new ViewStoryIntroBinding((ConstraintLayout) root, storyDetail, storyIcon,
                                    storyRootView, storyTitle);
                            return;
                        }
                    }
                }
            }
        }
        // id names the failed lookup; a missing detail label, for example, yields the resource
        // name of si_story_detail.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
