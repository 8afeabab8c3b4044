// Stand-in for the unserved XUI library's RippleView: a layout that draws a ripple from the touch
// point when tapped. Taps and long presses are told apart by the app's gesture listener (kind 5),
// which calls a(event) (start the ripple) and b(longClick) (report the click); each frame is
// redrawn by the app's TaskRunnable (kind 22).
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.gesture.MultiGestureListener;
import security.trace.TaskRunnable;

public class RippleView extends RelativeLayout {
    private static final long FRAME_MILLIS = 10L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final Runnable frame = new TaskRunnable(22, this);
    private float x;
    private float y;
    private float radius;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(0x22000000);
        gestures = new GestureDetector(context, new MultiGestureListener(5, this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (gestures.onTouchEvent(event)) {
            a(event);
            b(false);
        }
        return true;
    }

    /** Starts a ripple from the point of the event. */
    public void a(MotionEvent event) {
        x = event.getX();
        y = event.getY();
        radius = 1f;
        removeCallbacks(frame);
        post(frame);
    }

    /** Reports the touch as a click, or as a long click. */
    public void b(boolean longClick) {
        if (longClick) {
            performLongClick();
        } else {
            performClick();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(x, y, radius, paint);
        float end = Math.max(getWidth(), getHeight());
        radius = radius < end ? radius + Math.max(1f, end / 10f) : 0f;
        postDelayed(frame, FRAME_MILLIS);
    }
}
