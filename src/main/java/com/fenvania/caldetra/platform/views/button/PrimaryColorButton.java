package com.fenvania.caldetra.platform.views.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import theme.ThemeUtils;

/**
 * Button in the app's primary colour, as given by its layout style.
 */
public class PrimaryColorButton extends AppCompatButton {

    public PrimaryColorButton(Context context) {
        this(context, null);
    }

    public PrimaryColorButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public PrimaryColorButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fills the button with the colour; 0 keeps the style's own background. */
    public void setTintColor(int color) {
        ViewCompat.setBackgroundTintList(this, color == 0 ? null : ColorStateList.valueOf(color));
    }

    public void setTextAttrColor(int attr) {
        setTextColor(ThemeUtils.resolveColor(attr, getContext()));
    }

    public void setIconTintAttrColor(int attr) {
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(ThemeUtils.resolveColor(attr, getContext())));
    }

    /** The icon stands before the text. */
    public void setIcon(int resId) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
    }
}
