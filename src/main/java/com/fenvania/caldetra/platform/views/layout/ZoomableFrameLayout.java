package com.fenvania.caldetra.platform.views.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.zoom.ZoomTouchListener;

/**
 * Frame whose only child can be pinch-zoomed and panned; at base scale a vertical swipe moves the
 * frame and, past a sixth of the swipe distance, slides it out (see ZoomTouchListener).
 */
public class ZoomableFrameLayout extends FrameLayout {

    public static final float MAX_ZOOM = 4.0f;

    public boolean canZoom = true;
    public boolean canPan = true;
    /** 1 no touch, 2 vertical swipe, 3 drag while zoomed, 4 pinch. */
    public int touchMode = 1;
    public int downX;
    public int downY;
    public float scale = 1.0f;
    public float translateX;
    public float translateY;
    public float lastTranslateX;
    public float lastTranslateY;
    public float dragOriginX;
    public float dragOriginY;
    public View.OnClickListener onClickListener;

    public ZoomableFrameLayout(Context context) {
        this(context, null);
    }

    public ZoomableFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ScaleGestureDetector detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                if (!canZoom) {
                    return false;
                }
                scale = Math.max(1.0f, Math.min(MAX_ZOOM, scale * d.getScaleFactor()));
                return true;
            }
        });
        setOnTouchListener(new ZoomTouchListener(this, detector));
    }

    /** Taps are reported by the touch listener, which consumes every event. */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        onClickListener = listener;
    }

    /** How far a swipe goes before the frame is off screen. */
    public static float getSwipeDistance(ZoomableFrameLayout layout) {
        int height = layout.getHeight();
        return height > 0 ? height : layout.getResources().getDisplayMetrics().heightPixels;
    }

    /** Scales the child about its top-left corner and moves it by the current translation. */
    public void applyTransform() {
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        child.setPivotX(0);
        child.setPivotY(0);
        child.setScaleX(scale);
        child.setScaleY(scale);
        child.setTranslationX(translateX);
        child.setTranslationY(translateY);
    }
}
