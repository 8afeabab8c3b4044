/*
 * Horizontal pair of text views: a 15 sp body followed by a 12 sp detail, aligned to the bottom so
 * the smaller text sits on the lower edge of the row. setBody and setDetail fill one view each,
 * and setTextColor colours both.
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
 * A body text followed by a smaller detail text on the same line (e.g. a count and its suffix).
 */
public class BodyTextView extends LinearLayout {

    public final AppCompatTextView bodyView;
    public final AppCompatTextView detailView;

    public BodyTextView(Context context) {
        this(context, null);
    }

    public BodyTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BodyTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // BOTTOM gravity lines up the shorter detail view with the bottom of the taller body view
        // instead of its top.
        setGravity(Gravity.BOTTOM);
        bodyView = new AppCompatTextView(context);
        bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        detailView = new AppCompatTextView(context);
        detailView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The views are added in this order, so the detail always comes after the body.
        addView(bodyView);
        addView(detailView);
    }

    public void setBody(String body) {
        bodyView.setText(body);
    }

    public void setDetail(String detail) {
        detailView.setText(detail);
    }

    /**
     * A single colour for both parts. To colour them separately, set it on the public bodyView and
     * detailView fields directly.
     */
    public void setTextColor(int color) {
        bodyView.setTextColor(color);
        detailView.setTextColor(color);
    }
}
