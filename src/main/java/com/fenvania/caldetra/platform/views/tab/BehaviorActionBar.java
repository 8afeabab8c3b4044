/*
 * Bottom action bar built from an inflated layout with three buttons (core, negative and neutral),
 * all hidden when construction finishes. The constructor builds a public binding and throws if any
 * of the three buttons is missing. Only the core button has setters here. Setting its text or its
 * click listener makes it visible; the other two stay hidden unless callers reach them through the
 * binding.
 */
package com.fenvania.caldetra.platform.views.tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewBehaviorBottomBarBinding;

public class BehaviorActionBar extends ConstraintLayout {

    public final ViewBehaviorBottomBarBinding binding;

    public BehaviorActionBar(@NonNull Context context) {
        this(context, null);
    }

    public BehaviorActionBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BehaviorActionBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View root = LayoutInflater.from(context).inflate(R.layout.view_behavior_bottom_bar, this, false);
        addView(root);
        // Every child view is required; the id of the first missing one is reported
        int id = R.id.action_core;
        MaterialButton coreButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (coreButton != null) {
            id = R.id.action_negative;
            MaterialButton negativeButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (negativeButton != null) {
                id = R.id.action_neutral;
                MaterialButton neutralButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
                if (neutralButton != null) {
                    // The root is cast to LinearLayoutCompat, so the layout's top element must be
                    // one even though this class is a ConstraintLayout.
                    binding = new ViewBehaviorBottomBarBinding((LinearLayoutCompat) root, coreButton, negativeButton,
                            neutralButton);
                    // All three start gone; a setter must reveal the core button.
                    coreButton.setVisibility(View.GONE);
                    neutralButton.setVisibility(View.GONE);
                    negativeButton.setVisibility(View.GONE);
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Resets the button to a text-only state: resource 0 clears the icon and any earlier listener
     * is dropped, so a listener must be set after the text, not before.
     */
    public void setCoreActionText(CharSequence textString) {
        binding.actionCore.setText(textString);
        binding.actionCore.setIconResource(0);
        binding.actionCore.setOnClickListener(null);
        binding.actionCore.setVisibility(View.VISIBLE);
    }

    public void setCoreActionBackground(int res) {
        binding.actionCore.setBackgroundResource(res);
    }

    public void setCoreActionTextColor(int color) {
        binding.actionCore.setTextColor(color);
    }

    /**
     * Applies one colour to both the label and the icon tint, whereas setCoreActionTextColor
     * touches only the label.
     */
    public void setCoreActionTintColor(int color) {
        binding.actionCore.setTextColor(color);
        binding.actionCore.setIconTint(ColorStateList.valueOf(color));
    }

    /**
     * Also shows the button, so calling only this leaves it visible with whatever text it already
     * has.
     */
    public void setCoreActionOnClickListener(OnClickListener l) {
        binding.actionCore.setOnClickListener(l);
        binding.actionCore.setVisibility(View.VISIBLE);
    }


}
