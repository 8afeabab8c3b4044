/*
 * Text view whose only addition is a String setText that forwards to the framework setter. The
 * shorter constructors chain to the three-argument one, passing the platform textViewStyle
 * attribute.
 */
package com.fenvania.caldetra.platform.views.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Plain body text of an answer, story content or idea.
 */
public class ContentTextView extends AppCompatTextView {

    public ContentTextView(Context context) {
        this(context, null);
    }

    public ContentTextView(Context context, @Nullable AttributeSet attrs) {
        // Passing textViewStyle instead of 0 keeps the theme's default text view styling.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ContentTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String text) {
        super.setText(text);
    }
}
