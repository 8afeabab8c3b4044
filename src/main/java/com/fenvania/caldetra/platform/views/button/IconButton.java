/*
 * Text view used as a button: its content is centred, it is clickable, and there is a 4 dp gap
 * between a start-side compound icon and the text. setTextAndIconTintColor gives one colour to
 * both the text and the icon.
 */
package com.fenvania.caldetra.platform.views.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * A text button with an icon before the text; text and icon share one tint.
 */
public class IconButton extends AppCompatTextView {

    public IconButton(Context context) {
        this(context, null);
    }

    public IconButton(Context context, @Nullable AttributeSet attrs) {
        // Passing textViewStyle as the default keeps the theme's text appearance.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public IconButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
        setClickable(true);
    }

    public void setIcon(int resId) {
        // The relative start slot puts the icon after the text in right-to-left layouts. A resId
        // of 0 removes the icon.
        setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setText(String text) {
        super.setText(text);
    }

    public void setTextAndIconTintColor(int color) {
        setTextColor(color);
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color));
    }
}
