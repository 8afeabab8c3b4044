/*
 * Inflates a fixed author layout as the single child of this ConstraintLayout and exposes its
 * parts through a public binding that is built once, in the constructor. The two shorter
 * constructors delegate to the three-argument one. That constructor looks up the required children
 * in a set order: author name, members, placeholder, story type and three round avatar images. The
 * binding is assigned only when all seven are found; otherwise the constructor throws, so no
 * instance exists with a partial binding.
 */
package com.fenvania.caldetra.platform.views.story;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewStoryAuthorBinding;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class StoryAuthorView extends ConstraintLayout {

    /**
     * Final and assigned only on the success path; the throw at the end of the constructor means
     * an instance is never returned with this unset.
     */
    public final ViewStoryAuthorBinding binding;

    public StoryAuthorView(@NonNull Context context) {
        this(context, null);
    }

    public StoryAuthorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoryAuthorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated with attachToRoot false and then added with addView, so the layout's root sits
        // as a real child under this view and every lookup below searches from that root.
        View root = LayoutInflater.from(context).inflate(R.layout.view_story_author, this, false);
        addView(root);
        // Every child view is required; the id of the first missing one is reported
        int id = R.id.author_name;
        MaterialTextView authorName = (MaterialTextView) ViewBindings.findChildViewById(root, id);
        if (authorName != null) {
            id = R.id.members;
            MaterialTextView members = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (members != null) {
                id = R.id.placeholder;
                View placeholder = ViewBindings.findChildViewById(root, id);
                if (placeholder != null) {
                    id = R.id.story_type;
                    MaterialTextView storyType = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                    if (storyType != null) {
                        id = R.id.user_icon_1;
                        QMUIRadiusImageView2 userIcon1 = (QMUIRadiusImageView2) ViewBindings.findChildViewById(root,
                                id);
                        if (userIcon1 != null) {
                            id = R.id.user_icon_2;
                            QMUIRadiusImageView2 userIcon2 = (QMUIRadiusImageView2) ViewBindings.findChildViewById(root,
                                    id);
                            if (userIcon2 != null) {
                                id = R.id.user_icon_3;
                                QMUIRadiusImageView2 userIcon3 = (QMUIRadiusImageView2) ViewBindings.findChildViewById(
                                        root, id);
                                if (userIcon3 != null) {
                                    // The root is cast to ConstraintLayout, so the layout's top
                                    // element must be one or this throws ClassCastException.
                                    binding = new ViewStoryAuthorBinding((ConstraintLayout) root, authorName, members,
                                            placeholder, storyType, userIcon1, userIcon2, userIcon3);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each step reassigns id before its lookup, so here id holds the lookup that returned
        // null; a missing story type, for example, leaves id at R.id.story_type, and
        // getResourceName turns it into the full resource name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
