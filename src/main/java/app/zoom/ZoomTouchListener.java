/*
 * Turns raw touch events on a ZoomableFrameLayout into gesture state by writing directly to the
 * layout's public fields. ACTION_DOWN picks a mode from the current scale. MOVE either shifts the
 * zoomed child's translation or moves the whole layout vertically. UP hands a vertical swipe to a
 * ZoomResetAnimator and treats a near-stationary release as a click. Every event also goes to the
 * ScaleGestureDetector. During a zoomed drag or a pinch, the translation is then clamped and
 * applied.
 */
package app.zoom;

import app.gallery.ZoomResetAnimator;
import app.listener.DispatchAnimatorListener;

import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.fenvania.caldetra.platform.views.layout.ZoomableFrameLayout;

/**
 * ZoomableFrameLayout 的触摸监听：处理拖动、上下滑动关闭、双指缩放和点击
 */
public final class ZoomTouchListener implements View.OnTouchListener {
    public final ZoomableFrameLayout zoomLayout;
    public final ScaleGestureDetector detector;

    public ZoomTouchListener(ZoomableFrameLayout zoomLayout, ScaleGestureDetector detector) {
        this.zoomLayout = zoomLayout;
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent ev) {
        var frame = zoomLayout;
        var scaleDetector = detector;

        // Don't do anything here if we don't have a child
        if (frame.getChildAt(0) == null) {
            return false;
        }
        // Nothing to do when neither zooming nor panning is enabled
        if (!(frame.canZoom || frame.canPan)) {
            return false;
        }

        final float x = ev.getX();
        final float y = ev.getY();

        final int iX = (int) x;
        final int iY = (int) y;

        // touchMode: 1 = no touch, 2 = vertical swipe, 3 = drag while zoomed, 4 = pinch zoom
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            // The down point is kept both for the swipe distance and for the click test on UP.
            case MotionEvent.ACTION_DOWN -> {
                Log.i("ZoomLayout", "DOWN");
                frame.downX = iX;
                frame.downY = iY;
                // A scale above 1 starts a drag of the child (mode 3). At scale 1 or below, the
                // gesture is a vertical swipe of the whole layout (mode 2).
                if (frame.scale > 1.0F) {
                    frame.touchMode = 3;
                    // dragOrigin is the finger position minus the translation committed at the
                    // last UP, so MOVE yields lastTranslate plus the finger's offset. For example,
                    // lastTranslateX -40 with the finger at 100 gives an origin of 140, and moving
                    // to 90 yields -50.
                    frame.dragOriginX = ev.getX() - frame.lastTranslateX;
                    frame.dragOriginY = ev.getY() - frame.lastTranslateY;
                } else {
                    frame.touchMode = 2;
                }
            }
            case MotionEvent.ACTION_UP -> {
                Log.i("ZoomLayout", "UP");
                // Only a vertical swipe (mode 2) with panning enabled ends in an animation.
                if (frame.canPan && frame.touchMode == 2) {
                    float vDelta = iY - frame.downY;
                    // A swipe shorter than a sixth of getSwipeDistance, or any swipe while zoomed,
                    // gets a target of 0. For example, with a swipe distance of 1200, a 150 px
                    // drag (under 200) targets 0, while a 250 px drag targets ±1200 in the drag's
                    // direction.
                    if (frame.scale > 1.0F || Math.abs(vDelta) < ZoomableFrameLayout.getSwipeDistance(frame) / 6) {
                        new ZoomResetAnimator(frame, vDelta, 0.0F);
                    } else {
                        float closeTo = (vDelta > 0.0F) ? ZoomableFrameLayout.getSwipeDistance(frame) : -ZoomableFrameLayout.getSwipeDistance(frame);
                        new ZoomResetAnimator(frame, vDelta, closeTo)
                                .addListener(new DispatchAnimatorListener(2, this));
                    }
                }
                // Every UP resets the mode to 1 and commits translateX/Y as the new baseline, so
                // the next drag continues from where this one stopped.
                frame.touchMode = 1;
                frame.lastTranslateX = frame.translateX;
                frame.lastTranslateY = frame.translateY;

                // A release less than 5 px from the down point on both axes fires onClickListener,
                // independently of the swipe branch above.
                float distY = Math.abs(iY - frame.downY);
                float distX = Math.abs(iX - frame.downX);

                // if ACTION_UP is close enough, we take it as a click
                if (5 > distY && 5 > distX) {
                    final var l = frame.onClickListener;
                    if (l != null) {
                        l.onClick(frame);
                    }
                }
            }
            case MotionEvent.ACTION_MOVE -> {
                if (frame.canPan) {
                    // In mode 3 the translation follows the finger relative to dragOrigin. In mode
                    // 2 the layout's own Y follows the vertical distance from the down point, so
                    // the view slides with the swipe.
                    if (frame.touchMode == 3) {
                        frame.translateX = ev.getX() - frame.dragOriginX;
                        frame.translateY = ev.getY() - frame.dragOriginY;
                    } else if (frame.touchMode == 2) {
                        frame.setY(iY - frame.downY);
                    }
                }
            }
            // A second finger switches to pinch mode. Lifting an extra finger sets mode 1, so MOVE
            // does nothing for the remaining finger until the next DOWN.
            case MotionEvent.ACTION_POINTER_DOWN -> frame.touchMode = 4;
            case MotionEvent.ACTION_POINTER_UP -> frame.touchMode = 1;
        }


        // Every event reaches the scale detector, whatever the switch did, so it can track both
        // pointers of a pinch.
        scaleDetector.onTouchEvent(ev);

        // Keep the translation of the child within the scaled bounds
        if ((frame.touchMode == 3 && frame.scale >= 1.0F)
                || frame.touchMode == 4) {

            // Disallow the touch request for parent scroll on touch of child view
            frame.getParent().requestDisallowInterceptTouchEvent(true);

            // The child can shift left or up by at most the extra size that scaling adds, and
            // never right or down past 0. For example, scale 2 on a 500 px wide child allows
            // translateX in -500..0. At scale 1 or less the bounds collapse and force the
            // translation to 0.
            float maxTranslateX = (frame.scale - 1.0F) * frame.getChildAt(0).getWidth();
            float maxTranslateY = (frame.scale - 1.0F) * frame.getChildAt(0).getHeight();
            frame.translateX = Math.min(Math.max(frame.translateX, -maxTranslateX), 0.0F);
            frame.translateY = Math.min(Math.max(frame.translateY, -maxTranslateY), 0.0F);
            Log.i("ZoomLayout", "Width: " + frame.getChildAt(0).getWidth() + ", scale " + frame.scale + ", dx " + frame.translateX + ", max " + maxTranslateX);

            // applyTransform runs only in the drag and pinch modes chosen above.
            frame.applyTransform();
        }
        // Returns true for every event once a child exists and zoom or pan is enabled, so the
        // layout keeps receiving the rest of the gesture.
        return true;
    }
}
