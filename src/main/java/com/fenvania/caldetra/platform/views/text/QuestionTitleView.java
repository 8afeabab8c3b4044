/*
 * Text view whose own paint draws every glyph in fake bold, so the text looks bold even when the
 * font has no bold face.
 */
package com.fenvania.caldetra.platform.views.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Bold title line of a question.
 */
public class QuestionTitleView extends AppCompatTextView {

    public QuestionTitleView(Context context) {
        this(context, null);
    }

    public QuestionTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public QuestionTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set once at construction on this view's paint, so it applies to all text set afterwards.
        getPaint().setFakeBoldText(true);
    }

    public void setText(String text) {
        super.setText(text);
    }
}
