/*
 * Backs an author item row inflated from view_item_author, whose only runtime behavior is
 * setDetail. The constructor requires the avatar, detail, layout and name views to exist and fails
 * with the first missing id. Only the root and the detail view are passed into the binding.
 */
package com.fenvania.caldetra.platform.views.user;

import util.StringUtils;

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
import com.fenvania.caldetra.databinding.ViewItemAuthorBinding;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class ItemAuthorView extends ConstraintLayout {

    public final ViewItemAuthorBinding binding;

    public ItemAuthorView(@NonNull Context context) {
        this(context, null);
    }

    public ItemAuthorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemAuthorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_item_author, this, false);
        addView(rootView);
        // Each id is assigned before its lookup, so the exception below names exactly the view
        // that was not found. For example, a missing item_user_layout stops the chain before
        // item_user_name is checked.
        int id = R.id.item_user_avatar;
        QMUIRadiusImageView2 avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = R.id.item_user_detail;
            MaterialTextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail != null) {
                id = R.id.item_user_layout;
                ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
                if (layout != null) {
                    id = R.id.item_user_name;
                    MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        binding = new ViewItemAuthorBinding((ConstraintLayout) rootView, detail);
                        return;
                    }
                }
            }
        }
        // Reached only after a null lookup; binding stays unassigned because the constructor
        // throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Makes the text visible on every call, so a view hidden elsewhere reappears. The string goes
     * through toStringOrDefault with "--" as the default.
     */
    public void setDetail(String str) {
        binding.authorText.setVisibility(View.VISIBLE);
        binding.authorText.setText(StringUtils.toStringOrDefault(str, "--"));
    }
}
