/*
 * Horizontal pair of 12 sp text views, a title and then a description, centred vertically. A small
 * left padding on the description separates the two, and each has its own setter.
 */
package com.fenvania.caldetra.platform.views.text;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A title and a description side by side, such as "12" "浏览".
 */
public class LabelTextView extends LinearLayout {

    public final AppCompatTextView titleView;
    public final AppCompatTextView descView;

    public LabelTextView(Context context) {
        this(context, null);
    }

    public LabelTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new AppCompatTextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        descView = new AppCompatTextView(context);
        descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The gap is left padding on the description, truncated to whole pixels. For example, 2 dp
        // at density 2.75 is 5.5 and becomes 5 px.
        descView.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()), 0, 0, 0);
        // The title is added first, so it always comes before the description.
        addView(titleView);
        addView(descView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setDesc(String desc) {
        descView.setText(desc);
    }
}
