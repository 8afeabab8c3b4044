// Stand-in for the unserved XUI library's SmoothCheckBox: a round check box. A tap toggles it
// through the app's click handler (kind 21), which runs the scale animations (e_2) and, on
// checking, starts the tick (d_2). checked/s is the state, m the animation time in ms, t whether the
// tick is drawn, i the drawn length of the tick. Unless the layout fixes its size, it measures 22dp
// square, as a check box does.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import app.ui.actions.ClickHandler;

public class SmoothCheckBox extends View implements Checkable {
    public boolean checked;
    public boolean s;
    public boolean t;
    public int i;
    public int m = 300;
    public float scale = 1f;
    public float floorScale = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        setOnClickListener(new ClickHandler(21, this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public void setChecked(boolean value) {
        checked = value;
        s = value;
        t = value;
        i = value ? 100 : 0;
        scale = value ? 0f : 1f;
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        checked = !checked;
        s = checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f * floorScale;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF1E88E5);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, cy, radius * scale * 0.9f, paint);
        if (t && i > 0) {
            paint.setStyle(Paint.Style.STROKE);
            float part = Math.min(i, 100) / 100f;
            float sx = cx - radius * 0.45f;
            float mx = cx - radius * 0.1f;
            float ex = cx + radius * 0.45f;
            float my = cy + radius * 0.3f;
            canvas.drawLine(sx, cy, sx + (mx - sx) * Math.min(1f, part * 2f), cy + (my - cy) * Math.min(1f, part * 2f), paint);
            if (part > 0.5f) {
                float rest = (part - 0.5f) * 2f;
                canvas.drawLine(mx, my, mx + (ex - mx) * rest, my + (cy - radius * 0.35f - my) * rest, paint);
            }
        }
    }
}
