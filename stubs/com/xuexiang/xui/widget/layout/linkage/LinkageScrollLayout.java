// Stand-in for the unserved XUI library's LinkageScrollLayout: stacks its children vertically and
// scrolls them as one; b keeps each child's position, d is the fling scroller, k the direction of a
// hand-over (17 down, 18 up) and c(velocity) flings the layout.
package com.xuexiang.xui.widget.layout.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.HashMap;

public class LinkageScrollLayout extends ViewGroup {
    public final HashMap<View, Object> b = new HashMap<>();
    public final OverScroller d;
    public int k;
    private int contentHeight;

    public LinkageScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = new OverScroller(context);
    }

    public void c(float velocity) {
        d.fling(0, getScrollY(), 0, (int) velocity, 0, 0, 0, Math.max(0, contentHeight - getHeight()));
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (d.computeScrollOffset()) {
            scrollTo(0, d.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        contentHeight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            contentHeight += child.getMeasuredHeight();
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
        int y = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            child.layout(0, y, child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight();
        }
    }
}
