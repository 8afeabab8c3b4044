/*
 * Builds a menu item made of an icon and a text label by inflating a layout, checking that both
 * children exist and wrapping them in a public binding that callers reach directly. Each
 * constructor chains down to the three-argument one, which either finishes with a non-null binding
 * or throws, so a constructed instance can always use it. An error-style background drawable is
 * loaded once for other code to apply, and setIcon and setText write straight into the bound
 * children.
 */
package com.fenvania.caldetra.platform.views.bar;

import util.StringUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewPlatformBottomMenuBinding;

public class BottomMenuView extends LinearLayoutCompat {

    public final ViewPlatformBottomMenuBinding binding;

    public final Drawable errorBackground;


    public BottomMenuView(@NonNull Context context) {
        this(context, null);
    }

    public BottomMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false so the returned view is the layout root itself, which
        // addView then attaches exactly once.
        View view = inflater.inflate(R.layout.view_platform_bottom_menu, this, false);

        addView(view);

        // Look up each child view; the id of the first missing one goes into the error
        int missingId = R.id.menu_icon;
        AppCompatImageView menuIcon = ViewBindings.findChildViewById(view, missingId);
        if (menuIcon != null) {
            missingId = R.id.menu_text;
            MaterialTextView menuText = ViewBindings.findChildViewById(view, missingId);
            if (menuText != null) {
                binding = new ViewPlatformBottomMenuBinding((LinearLayoutCompat) view, menuIcon, menuText);

                // Only loaded here, never applied by this class; BottomNavView sets it as the icon
                // background of its question item.
                errorBackground = ContextCompat.getDrawable(getContext(), R.drawable.background_toast_error);
                return;
            }
        }
        // Reached only after a lookup returned null, so missingId holds the first absent id, e.g.
        // menu_text when the icon was found but the text was not.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setIcon(int icon) {
        binding.menuIcon.setImageResource(icon);
    }

    public void setText(String text) {
        // The text passes through StringUtils.orDefault with "--" as the default argument before
        // reaching the text view.
        binding.menuText.setText(StringUtils.orDefault(text, "--"));
    }
}
