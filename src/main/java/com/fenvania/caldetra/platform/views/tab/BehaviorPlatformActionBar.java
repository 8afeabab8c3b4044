/*
 * Bottom bar holding an image core button and a negative action group (avatar plus text), both
 * hidden when construction finishes. The constructor checks that all four children exist but gives
 * only the core button and the negative group to the binding; if one is missing, it throws with
 * that id. Callers show the core button through setActionButton or setCoreActionOnClickListener,
 * and applyIconTint recolours it from the theme.
 */
package com.fenvania.caldetra.platform.views.tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewBehaviorPlatformBottomBarBinding;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import theme.ThemeUtils;

public class BehaviorPlatformActionBar extends ConstraintLayout {

    public final ViewBehaviorPlatformBottomBarBinding binding;

    public BehaviorPlatformActionBar(@NonNull Context context) {
        this(context, null);
    }

    public BehaviorPlatformActionBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BehaviorPlatformActionBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View root = LayoutInflater.from(context).inflate(R.layout.view_behavior_platform_bottom_bar, this, false);
        addView(root);
        // Every child view is required; the id of the first missing one is reported
        int id = R.id.action_core;
        AppCompatImageButton coreButton = (AppCompatImageButton) ViewBindings.findChildViewById(root, id);
        if (coreButton != null) {
            id = R.id.action_negative;
            LinearLayoutCompat negativeAction = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
            if (negativeAction != null) {
                id = R.id.action_negative_avatar;
                // The avatar and the label are required by this check but are not kept in the
                // binding.
                if ((QMUIRadiusImageView2) ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.action_negative_text;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) != null) {
                        // The root is cast to LinearLayoutCompat, so the layout's top element must
                        // be that type.
                        binding = new ViewBehaviorPlatformBottomBarBinding((LinearLayoutCompat) root, coreButton,
                                negativeAction);
                        coreButton.setVisibility(View.GONE);
                        negativeAction.setVisibility(View.GONE);
                        return;
                    }
                }
            }
        }
        // id names the failed lookup; a missing avatar, for example, reports
        // action_negative_avatar.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets image, listener and visibility together; a null listener still leaves the button shown.
     */
    public final void setActionButton(int icon, OnClickListener l) {
        binding.actionCore.setImageResource(icon);
        binding.actionCore.setOnClickListener(l);
        binding.actionCore.setVisibility(View.VISIBLE);
    }

    public final void applyIconTint() {
        Context ctx = getContext();
        // Reads the current theme's appIconOnColor at call time, so after a theme change the tint
        // stays old until this is called again.
        int c = ThemeUtils.resolveColor(R.attr.appIconOnColor, ctx);
        ColorStateList cs = ColorStateList.valueOf(c);
        // Tints only the core image, not its background.
        binding.actionCore.setImageTintList(cs);
    }

    public void setCoreActionBackground(int res) {
        binding.actionCore.setBackgroundResource(res);
    }

    public void setCoreActionOnClickListener(OnClickListener l) {
        binding.actionCore.setOnClickListener(l);
        binding.actionCore.setVisibility(View.VISIBLE);
    }
}
