// Stand-in for the unserved XUI library's tooltip view: a bubble with a text. b(anchor) places it
// at side e of the anchor rect and fades it in; c() fades it out and takes it off its parent (the
// app's TooltipAnimatorListener); a tap hides it when g is set (the app's click handler, kind 25).
package com.xuexiang.xui.widget.popupwindow;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import app.tooltip.TooltipAnimatorListener;
import app.tooltip.TooltipPosition;
import app.ui.actions.ClickHandler;

public class ViewTooltip$TooltipView extends TooltipTypes.TooltipView {
    /** Fade time in ms. */
    public static int q = 400;
    public TooltipPosition e = TooltipPosition.TOP;
    public Rect p;
    private final TextView text;

    public ViewTooltip$TooltipView(Activity activity) {
        super(activity);
        text = new TextView(activity);
        text.setTextColor(0xFFFFFFFF);
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(0xE0333333);
        bubble.setCornerRadius(padding);
        text.setBackground(bubble);
        addView(text);
        setAlpha(0f);
        setOnClickListener(new ClickHandler(25, this));
    }

    public void setText(CharSequence value) {
        text.setText(value);
    }

    /** Places the tooltip next to the anchor rect (screen coordinates) and shows it. */
    public void b(Rect anchor) {
        int[] origin = new int[2];
        if (getParent() instanceof View) {
            ((View) getParent()).getLocationOnScreen(origin);
        }
        float x;
        float y;
        if (e == TooltipPosition.LEFT) {
            x = anchor.left - getWidth();
            y = anchor.centerY() - getHeight() / 2f;
        } else if (e == TooltipPosition.RIGHT) {
            x = anchor.right;
            y = anchor.centerY() - getHeight() / 2f;
        } else if (e == TooltipPosition.BOTTOM) {
            x = anchor.centerX() - getWidth() / 2f;
            y = anchor.bottom;
        } else {
            x = anchor.centerX() - getWidth() / 2f;
            y = anchor.top - getHeight();
        }
        setTranslationX(x - origin[0]);
        setTranslationY(y - origin[1]);
        animate().alpha(1f).setDuration(q).setListener(new TooltipAnimatorListener(this, 0)).start();
    }

    @Override
    public void c() {
        animate().alpha(0f).setDuration(q).setListener(new TooltipAnimatorListener(this, 1)).start();
    }
}
