// Stand-in for the unserved XUI library's RulerView: a horizontal ruler scrolled by the app's ruler
// animators. h is the smallest value, a(value) the scroll offset of a value, z the value being
// animated to (-1 none), a0 whether the last animation finished.
package com.xuexiang.xui.widget.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RulerView extends View {
    public float h;
    public float max = 100f;
    public float unitWidth;
    public float z = -1f;
    public boolean a0;
    /** The animated scroll offset (V), its last drawn copy (W) and the ruler's width in px (Q). */
    public float V, W;
    public int Q;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        unitWidth = 10 * context.getResources().getDisplayMetrics().density;
        paint.setColor(0xFF999999);
    }

    /** The scroll offset at which a value sits under the centre line. */
    public float a(float value) {
        return -(value - h) * unitWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (float value = h; value <= max; value++) {
            float x = getWidth() / 2f + (value - h) * unitWidth - getScrollX();
            canvas.drawLine(x, 0, x, value % 10 == 0 ? getHeight() / 2f : getHeight() / 4f, paint);
        }
    }
}
