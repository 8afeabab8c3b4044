/*
 * Builds a top bar from an inflated layout holding a background view, a title and three blur
 * buttons (back, other, right), and lets the hosting screen set their text, icons, visibility and
 * click listeners. Every tint setter, including the theme default applied at the end of
 * construction, ends in applyTint. applyTint gives all three buttons a semi-transparent blur
 * colour and picks either the theme's icon colour or white for the icons, based on how bright that
 * colour is. The binding is filled once in the constructor, so any method may be called once
 * construction returns.
 */
package com.fenvania.caldetra.platform.views.bar;

import util.StringUtils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewTopBarBinding;
import com.fenvania.caldetra.platform.views.button.BlurButton;

import theme.ThemeUtils;

public class TopBar extends ConstraintLayout {

    public boolean tintApplied = false;
    public boolean tintLocked = false;
    // Shown or hidden by a scroll listener's animation; animating blocks a second one meanwhile.
    public boolean visible = true;
    public boolean animating;

    /**
     * Holds the inflated views; assigned exactly once in the constructor, which throws rather than
     * leave it unset.
     */
    public final ViewTopBarBinding binding;

    public TopBar(@NonNull Context context) {
        this(context, null);
    }

    public TopBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated without attaching, so the returned view is the layout root itself, which the
        // binding needs; it is then added as a child of this bar.
        final View root = LayoutInflater.from(context).inflate(R.layout.view_top_bar, this, false);
        addView(root);

        // id always holds the ID being looked up, so when a lookup returns null the exception
        // below names that first missing view and the later ones are not checked.
        int id = R.id.bg_view;
        View bgView = ViewBindings.findChildViewById(root, id);
        if (bgView != null) {
            id = R.id.body_title;
            AppCompatTextView bodyTitle = ViewBindings.findChildViewById(root, id);
            if (bodyTitle != null) {
                id = R.id.toolbar_back;
                BlurButton toolbarBack = ViewBindings.findChildViewById(root, id);
                if (toolbarBack != null) {
                    id = R.id.toolbar_other;
                    BlurButton toolbarOther = ViewBindings.findChildViewById(root, id);
                    if (toolbarOther != null) {
                        id = R.id.toolbar_right;
                        BlurButton toolbarRight = ViewBindings.findChildViewById(root, id);
                        if (toolbarRight != null) {
                            // The layout root must be a CoordinatorLayout, or this cast throws
                            // ClassCastException.
                            binding = new ViewTopBarBinding((CoordinatorLayout) root, bgView, bodyTitle, toolbarBack, toolbarOther, toolbarRight);

                            toolbarBack.setIcon(R.drawable.ic_close_small);
                            toolbarRight.setIcon(R.drawable.ic_more);

                            // Applies the theme's appTopBarBlurColor so the buttons are tinted
                            // before any caller sets a colour.
                            setDefaultColor(false);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName gives the full
        // package:type/entry name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes straight to applyTint, so the alpha of the given colour is discarded.
     */
    public void setTintColor(int tint) {
        applyTint(tint);
    }

    /**
     * Icons are tinted from the same masked colour the buttons get, so the contrast choice matches
     * what is drawn.
     */
    public final void applyTint(int tint) {
        // Whatever alpha the caller passes is replaced: the mask keeps the red, green and blue
        // bytes and sets alpha to 0xC8 (200 of 255), so 0xFF336699 and 0x00336699 both become
        // 0xC8336699.
        tint = (tint & 0x00FFFFFF) | 0xC8000000;

        binding.toolbarBack.setBlurColor(tint);
        binding.toolbarRight.setBlurColor(tint);
        binding.toolbarOther.setBlurColor(tint);

        // 计算背景色的Y值
        double r = Color.red(tint) / 255.0d;
        double g = Color.green(tint) / 255.0d;
        double b = Color.blue(tint) / 255.0d;
        // Each channel is linearized with the sRGB transfer curve and then weighted into relative
        // luminance; alpha plays no part. Example: a mid grey channel of 0x80 gives 128/255 ≈
        // 0.502, which becomes ≈ 0.216 after linearizing, so y ≈ 0.216.
        double rl = (r < 0.03928) ? r / 12.92 : Math.pow(((r + 0.055) / 1.055), 2.4);
        double gl = (g < 0.03928) ? g / 12.92 : Math.pow(((g + 0.055) / 1.055), 2.4);
        double bl = (b < 0.03928) ? b / 12.92 : Math.pow(((b + 0.055) / 1.055), 2.4);
        double y = 0.2126 * rl + 0.7152 * gl + 0.0722 * bl;

        // Only colours brighter than the 0.5 midpoint get the theme's appIconColor; everything
        // else, including mid grey (y ≈ 0.22) and black (y = 0), gets opaque white icons, while
        // white (y = 1) gets the theme colour.
        if (y > 0.5) {
            int iconColor = ThemeUtils.resolveColor(R.attr.appIconColor, getContext());
            binding.toolbarBack.setIconTint(iconColor);
            binding.toolbarRight.setIconTint(iconColor);
            binding.toolbarOther.setIconTint(iconColor);
        } else {
            int iconColor = 0xFFFFFFFF;
            binding.toolbarBack.setIconTint(iconColor);
            binding.toolbarRight.setIconTint(iconColor);
            binding.toolbarOther.setIconTint(iconColor);
        }
    }

    public String getTitle() {
        // A title set to null reads back as an empty string, since TextView stores empty text for
        // null.
        return binding.bodyTitle.getText().toString();
    }

    public void setBackClickListener(View.OnClickListener listener) {
        binding.toolbarBack.setOnClickListener(listener);
    }

    public void setOtherClickListener(View.OnClickListener listener) {
        binding.toolbarOther.setOnClickListener(listener);
    }

    /**
     * Resolves appTopBarBlurColor against this view's context theme and sends it through
     * applyTint, so its alpha is replaced like any other tint.
     */
    public void setDefaultColor(boolean force) {
        int tint = ThemeUtils.resolveColor(R.attr.appTopBarBlurColor, getContext());
        applyTint(tint);
    }

    public void setOtherIcon(@DrawableRes int resId) {
        // A resource ID of 0 means no drawable, so the button is taken out of layout (GONE) rather
        // than shown empty.
        if (resId == 0) {
            binding.toolbarOther.setVisibility(GONE);
        } else {
            binding.toolbarOther.setIcon(resId);
            binding.toolbarOther.setVisibility(VISIBLE);
        }
    }

    public void setOtherText(String text) {
        // Setting text also makes the button visible, undoing a GONE from setOtherIcon(0).
        binding.toolbarOther.setText(text);
        binding.toolbarOther.setVisibility(VISIBLE);
    }

    /**
     * Expects one of View.VISIBLE, INVISIBLE or GONE.
     */
    public void setRightButtonVisibility(int visibility) {
        binding.toolbarRight.setVisibility(visibility);
    }

    public void setRightIcon(@DrawableRes int resId) {
        binding.toolbarRight.setIcon(resId);
        binding.toolbarRight.setVisibility(VISIBLE);
    }

    public void setRightIconGravity(int iconGravity) {
        binding.toolbarRight.setIconGravity(iconGravity);
    }

    public void setRightOkClickListener(View.OnClickListener onClickListener) {
        binding.toolbarRight.setOnClickListener(onClickListener);
    }

    public void setRightText(String text) {
        binding.toolbarRight.setText(text);
        binding.toolbarRight.setVisibility(VISIBLE);
    }

    public void setTintColor(String tintColor) {
        // Blank text, or text that Color.parseColor rejects (it throws for unknown names or
        // formats), falls back to the theme's appTopBarBlurColor; accepted forms include #RRGGBB
        // and #AARRGGBB, whose alpha applyTint then overrides.
        if(StringUtils.hasText(tintColor)) try {
            setTintColor(Color.parseColor(tintColor));
        } catch (Exception ignore){
            setTintColor(ThemeUtils.resolveColor(R.attr.appTopBarBlurColor, getContext()));
        }
        else setTintColor(ThemeUtils.resolveColor(R.attr.appTopBarBlurColor, getContext()));
    }

    public void setTitle(String title) {
        binding.bodyTitle.setText(title);
    }

    public void setTitleColor(int color) {
        binding.bodyTitle.setTextColor(color);
    }
}
