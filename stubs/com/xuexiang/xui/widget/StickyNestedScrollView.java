// Stand-in for the unserved XUI library's StickyNestedScrollView: a NestedScrollView that keeps a
// sticky view (b) at its top edge, drawn at offset c. c(view) and d(view) give the view's left and
// right edge within this scroll view.
package com.xuexiang.xui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class StickyNestedScrollView extends NestedScrollView {
    public View b;
    public int c;

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int c(View view) {
        int left = view.getLeft();
        while (view.getParent() != getChildAt(0) && view.getParent() instanceof View) {
            view = (View) view.getParent();
            left += view.getLeft();
        }
        return left;
    }

    public int d(View view) {
        return c(view) + view.getWidth();
    }
}
