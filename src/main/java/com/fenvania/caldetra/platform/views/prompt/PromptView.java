/*
 * Centred text label drawn on a rounded background with a 4 dp corner radius. setColor paints the
 * text and the outline stroke in the same colour.
 */
package com.fenvania.caldetra.platform.views.prompt;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Small tag ("答", "留言") whose text and rounded outline take the colour given by setColor.
 */
public class PromptView extends AppCompatTextView {

    /**
     * Kept as a field so that setColor can change its stroke after it has been set as the
     * background.
     */
    private final GradientDrawable background = new GradientDrawable();

    public PromptView(Context context) {
        this(context, null);
    }

    public PromptView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PromptView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setBackground(background);
    }

    public void setText(String text) {
        super.setText(text);
    }

    public void setColor(int color) {
        setTextColor(color);
        // The stroke width is the density truncated to whole pixels, with a minimum of 1. A
        // density of 1.5 gives 1 px and 3.0 gives 3 px.
        background.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), color);
    }
}
