// Stand-in for the unserved ViewPagerIndicator library's BaseIndicatorView: page dots that follow the
// banner's scrolling and selection.
package com.zhpan.indicator.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws pageSize dots of the view's height, four radii apart and centred across the width, the
 * current one white; under two pages draws nothing.
 */
public class BaseIndicatorView extends View {
    public int pageSize;
    public int currentPosition;
    public float positionOffset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageScrolled(int position, float offset, int offsetPixels) {
        currentPosition = position;
        positionOffset = offset;
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        positionOffset = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize < 2) {
            return;
        }
        float radius = getHeight() / 2f;
        float step = radius * 4f;
        float start = (getWidth() - step * (pageSize - 1)) / 2f;
        for (int page = 0; page < pageSize; page++) {
            paint.setColor(page == currentPosition ? Color.WHITE : 0x88FFFFFF);
            canvas.drawCircle(start + step * page, radius, radius, paint);
        }
    }
}
