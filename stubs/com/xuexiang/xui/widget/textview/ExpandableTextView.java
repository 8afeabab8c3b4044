// Stand-in for the unserved XUI library's ExpandableTextView: a text (a) cut to a few lines with a
// toggle under it that expands or collapses it, animated by the app's ExpandAnimation over k ms with
// the text fading in from alpha l. h is the layout's height beyond the text (the app's DelayedTask,
// kind 7, measures it).
package com.xuexiang.xui.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.body.DelayedTask;
import ui.expand.ExpandAnimation;

public class ExpandableTextView extends LinearLayout {
    private static final int COLLAPSED_LINES = 3;
    public final TextView a;
    public int h;
    public long k = 300L;
    public float l = 0.7f;
    private final TextView toggle;
    private boolean collapsed = true;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        a = new TextView(context);
        a.setMaxLines(COLLAPSED_LINES);
        addView(a);
        toggle = new TextView(context);
        toggle.setText("展开");
        toggle.setTextColor(0xFF1E88E5);
        toggle.setOnClickListener(v -> flip());
        addView(toggle);
    }

    public void setText(CharSequence text) {
        collapsed = true;
        a.setMaxLines(COLLAPSED_LINES);
        a.setText(text);
        toggle.setText("展开");
        post(() -> toggle.setVisibility(a.getLineCount() > COLLAPSED_LINES || a.getLayout() != null
                && a.getLayout().getEllipsisCount(a.getLineCount() - 1) > 0 ? VISIBLE : GONE));
        post(new DelayedTask(7, this));
    }

    private void flip() {
        collapsed = !collapsed;
        toggle.setText(collapsed ? "展开" : "收起");
        int start = getHeight();
        a.setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        a.measure(MeasureSpec.makeMeasureSpec(a.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
        int end = collapsed ? a.getLineHeight() * COLLAPSED_LINES + h : a.getMeasuredHeight() + h;
        clearAnimation();
        startAnimation(new ExpandAnimation(this, this, start, end));
    }
}
