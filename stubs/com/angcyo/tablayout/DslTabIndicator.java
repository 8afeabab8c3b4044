// Stand-in for the unserved DslTabLayout library's indicator: a line under the tabs that slides from
// the current tab to the target tab as positionOffset goes from 0 to 1.
package com.angcyo.tablayout;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Draws a bar, height pixels tall, along the layout's bottom edge; its left and right ends move
 * linearly from the current tab to the target tab as positionOffset goes from 0 to 1.
 */
public class DslTabIndicator extends Drawable {
    private final DslTabLayout layout;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int currentIndex = -1;
    public int targetIndex = -1;
    public float positionOffset;
    public float height;

    DslTabIndicator(DslTabLayout layout) {
        this.layout = layout;
        height = 3 * layout.getResources().getDisplayMetrics().density;
        paint.setColor(0xFF1E88E5);
    }

    @Override
    public void draw(Canvas canvas) {
        View from = layout.getChildAt(currentIndex < 0 ? targetIndex : currentIndex);
        View to = layout.getChildAt(targetIndex < 0 ? currentIndex : targetIndex);
        if (from == null || to == null) {
            return;
        }
        float left = from.getLeft() + (to.getLeft() - from.getLeft()) * positionOffset;
        float right = from.getRight() + (to.getRight() - from.getRight()) * positionOffset;
        canvas.drawRect(left, layout.getHeight() - height, right, layout.getHeight(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
