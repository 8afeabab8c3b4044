/*
 * Moves a view along one edge through a ViewOffsetHelper and derives drag values from a size and a
 * friction. The constructor applies the padding as the initial offset. offsetBy adds the padding
 * to a given amount, and applyOffset chooses the axis and sign by edge. computeOffset turns a
 * distance into a value clamped between 0 and maxOffset.
 */
package app.sheet;

import android.view.View;

import diff.DiffConfig;
import app.widget.ViewOffsetHelper;

public final class SheetOffsetCalculator {

    public final int padding;
    public final float friction;
    public final int edge;
    public final int size;
    public final boolean fromTop;
    public final float velocity;
    public final View view;
    public final float maxOffset;
    public final DiffConfig callback;
    public final boolean reverseDirection;
    public final boolean clipping;
    public final boolean hideableFlag;
    public final ViewOffsetHelper offsetHelper;

    public boolean settling;

    public SheetOffsetCalculator(View view, int size, boolean fromTop, float maxOffset, int padding, int edge, float velocity, boolean hideableFlag, float friction, boolean clipping, boolean reverseDirection, DiffConfig callback) {
        this.settling = false;
        this.view = view;
        this.size = size;
        this.fromTop = fromTop;
        this.maxOffset = maxOffset;
        this.hideableFlag = hideableFlag;
        this.friction = friction;
        this.padding = padding;
        this.velocity = velocity;
        this.edge = edge;
        this.clipping = clipping;
        this.reverseDirection = reverseDirection;
        this.callback = callback;
        this.offsetHelper = new ViewOffsetHelper(view);
        applyOffset(padding);
    }

    /**
     * Beyond the peek height, the result drops by friction per pixel, with a floor of 0 and a cap
     * of maxOffset. For example, with maxOffset 1.5, friction 0.45 and peek 100: i=102 gives 0.6,
     * i=110 gives 0, and any i below 100 gives 1.5.
     */
    public final float computeOffset(int i) {
        int peekHeight = computePeekHeight();
        return Math.min(maxOffset, Math.max(maxOffset - ((i - peekHeight) * friction), 0.0f));
    }

    public final int computePeekHeight() {
        int height;
        int i = this.size;
        // -2: 由 view 尺寸减去两侧 padding 得出
        if (i == -2) {
            // Edges 2 and 8 move vertically in applyOffset, so height is used; any other edge uses
            // width. For example, a view 400 high with padding 16 gives 368.
            if (this.edge == 2 || this.edge == 8) {
                height = this.view.getHeight();
            } else {
                height = this.view.getWidth();
            }
            i = height - (padding * 2);
        }
        return i;
    }

    public final void offsetBy(int i) {
        this.callback.getClass();
        applyOffset(i + this.padding);
    }

    /**
     * Edges 1 and 2 offset positively on x and y respectively, edge 4 negatively on x, and any
     * other edge negatively on y.
     */
    public final void applyOffset(int i) {
        if (edge == 1) {
            offsetHelper.setHorizontalOffset(i);
        } else if (edge == 2) {
            offsetHelper.setVerticalOffset(i);
        } else if (edge == 4) {
            offsetHelper.setHorizontalOffset(-i);
        } else {
            offsetHelper.setVerticalOffset(-i);
        }
    }
}
