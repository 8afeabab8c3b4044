/*
 * Turns raw touch events on a zoomable image into pans and flings on a host TouchableView.
 * handlePointerAction decides which pointer to follow and converts its id to an index for the
 * event, then calls handleTouch. handleTouch pans the host's dragMatrix once movement passes the
 * touch slop, decides whether the parent view may intercept, and on release posts a FlingRunnable
 * if the velocity is high enough. A VelocityTracker lives from each down to the next up or cancel.
 * host must be set before move or up events arrive.
 */
package app.gesture.touch;

import app.fling.FlingRunnable;

import app.photo.TouchableView;

import app.gallery.PinchScaleListener;

import app.scroll.FlingScroller;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ImageView;

public final class PhotoTouchHandler {
    public final float minFlingVelocity;
    public final float touchSlop;
    /**
     * -1 means no pointer is tracked; pointerIndex is that pointer's position in the current event
     * and becomes -1 when findPointerIndex cannot find the id.
     */
    public int pointerId;
    public int pointerIndex;
    public final ScaleGestureDetector scaleDetector;
    public TouchableView host;
    public VelocityTracker tracker;
    public float lastX;
    public float lastY;
    public boolean dragging;

    public PhotoTouchHandler(Context context) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.pointerId = -1;
        this.pointerIndex = 0;
        PinchScaleListener pinchScaleListener = new PinchScaleListener(1, this);
        this.scaleDetector = new ScaleGestureDetector(context, pinchScaleListener);
    }

    /**
     * Reads the tracked pointer's X, and falls back to the first pointer when getX throws, as it
     * does for an index such as -1 that the event lacks.
     */
    public final float pointerX(MotionEvent motionEvent) {
        try {
            return motionEvent.getX(this.pointerIndex);
        } catch (Exception e) {
            return motionEvent.getX();
        }
    }

    public final float pointerY(MotionEvent motionEvent) {
        try {
            return motionEvent.getY(this.pointerIndex);
        } catch (Exception e) {
            return motionEvent.getY();
        }
    }

    public final void handleTouch(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // The action is not masked here, so only plain down (0), up (1), move (2) and cancel (3)
        // match, and pointer events with an index in the high byte pass through untouched.
        if (action != 0) {
            if (action == 1) {
                if (this.dragging && this.tracker != null) {
                    this.lastX = pointerX(motionEvent);
                    this.lastY = pointerY(motionEvent);
                    this.tracker.addMovement(motionEvent);
                    this.tracker.computeCurrentVelocity(1000);
                    float xVelocity = this.tracker.getXVelocity();
                    float yVelocity = this.tracker.getYVelocity();
                    // The faster axis alone decides: with a threshold of 150 px/s, vx = -40 and vy
                    // = 200 qualifies, since computeCurrentVelocity(1000) yields pixels per
                    // second.
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                        TouchableView touchableView = this.host;
                        ImageView imageView = touchableView.getImageView();
                        FlingRunnable flingRunnable = new FlingRunnable(touchableView, imageView.getContext());
                        touchableView.currentFling = flingRunnable;
                        int viewWidth = TouchableView.getImageViewWidth(imageView);
                        int viewHeight = TouchableView.getImageViewHeight(imageView);
                        // Velocities are negated because the scroller works in offsets of
                        // -rect.left, which fall as the image moves right.
                        int velocityX = (int) (-xVelocity);
                        int velocityY = (int) (-yVelocity);
                        touchableView.cancelFling();
                        RectF rect = touchableView.getDisplayRect(touchableView.getDrawMatrix());
                        if (rect != null) {
                            int startX = Math.round(-rect.left);
                            float width = viewWidth;
                            int maxX;
                            int minX;
                            // An image wider than the view may scroll from 0 to its overflow;
                            // otherwise both bounds equal the start, which pins that axis. E.g.
                            // left -100, width 1500 and view 1000 give start 100 and range 0 to
                            // 500.
                            if (width < rect.width()) {
                                maxX = Math.round(rect.width() - width);
                                minX = 0;
                            } else {
                                maxX = startX;
                                minX = maxX;
                            }
                            int startY = Math.round(-rect.top);
                            float height = viewHeight;
                            int maxY;
                            int minY;
                            if (height < rect.height()) {
                                maxY = Math.round(rect.height() - height);
                                minY = 0;
                            } else {
                                maxY = startY;
                                minY = maxY;
                            }
                            flingRunnable.currentX = startX;
                            flingRunnable.currentY = startY;
                            // The scroller is left idle only when both axes already sit at their
                            // maximum; the runnable is posted either way.
                            if (startX != maxX || startY != maxY) {
                                FlingScroller flingScroller = (FlingScroller) flingRunnable.scroller;
                                flingScroller.overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        imageView.post(touchableView.currentFling);
                    }
                }
                // The tracker is released on every up, with or without a fling; a new one is
                // obtained on the next down.
                VelocityTracker velocityTracker = this.tracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    this.tracker = null;
                }
            } else if (action == 2) {
                float pointerX = pointerX(motionEvent);
                float pointerY = pointerY(motionEvent);
                float dx = pointerX - this.lastX;
                float dy = pointerY - this.lastY;
                // Until the drag latches, lastX and lastY stay at the down point, so small moves
                // add up. E.g. with slop 8, dx 6 and dy 6 give about 8.49 and start the drag, and
                // that whole delta is then applied.
                if (!this.dragging) {
                    this.dragging = Math.sqrt((double) ((dy * dy) + (dx * dx))) >= ((double) this.touchSlop);
                }
                if (this.dragging) {
                    TouchableView touchableView2 = this.host;
                    PhotoTouchHandler photoTouchHandler = touchableView2.touchHandler;
                    if (!photoTouchHandler.scaleDetector.isInProgress()) {
                        if (TouchableView.DEBUG) {
                            Float valueOf = Float.valueOf(dx);
                            String.format("onDrag: dx: %.2f. dy: %.2f", valueOf, Float.valueOf(dy));
                        }
                        View view = touchableView2.getImageView();
                        touchableView2.dragMatrix.postTranslate(dx, dy);
                        touchableView2.applyMatrix();
                        ViewParent parent = view.getParent();
                        boolean isInProgress = photoTouchHandler.scaleDetector.isInProgress();
                        if (!touchableView2.allowParentInterceptOnEdge || isInProgress || touchableView2.blockParentIntercept) {
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        } else {
                            // Hand the gesture back to the parent once the image is dragged past its edge
                            int scrollEdge = touchableView2.scrollEdge;
                            // Scroll edge 2 releases the parent in either direction, 0 only after
                            // a rightward step of at least 1 px and 1 only after a leftward one;
                            // other values never release it.
                            if ((scrollEdge == 2 || (scrollEdge == 0 && dx >= 1.0f) || (scrollEdge == 1 && dx <= -1.0f)) && parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                    this.lastX = pointerX;
                    this.lastY = pointerY;
                    VelocityTracker velocityTracker2 = this.tracker;
                    if (velocityTracker2 != null) {
                        // Samples are added only while dragging, so moves that stayed within the
                        // slop do not affect fling velocity.
                        velocityTracker2.addMovement(motionEvent);
                    }
                }
            } else if (action == 3) {
                VelocityTracker velocityTracker3 = this.tracker;
                if (velocityTracker3 != null) {
                    velocityTracker3.recycle();
                    this.tracker = null;
                }
            }
        } else {
            VelocityTracker obtain = VelocityTracker.obtain();
            this.tracker = obtain;
            if (obtain != null) {
                obtain.addMovement(motionEvent);
            }
            this.lastX = pointerX(motionEvent);
            this.lastY = pointerY(motionEvent);
            // Each down clears the drag latch, so every gesture must cross the slop again.
            this.dragging = false;
        }
    }

    public final void handlePointerAction(MotionEvent motionEvent) {
        // Masking with 255 keeps the action type and drops the pointer index held in bits 8 to 15,
        // so pointer up (6) matches for any finger.
        int action = motionEvent.getAction() & 255;
        if (action != 0) {
            if (action == 1 || action == 3) {
                this.pointerId = -1;
            } else if (action == 6) {
                // When the tracked pointer goes up, switch tracking to the other pointer
                int upIndex = (motionEvent.getAction() & 65280) >> 8;
                if (motionEvent.getPointerId(upIndex) == this.pointerId) {
                    // The replacement is always index 0 or 1, so with three fingers down it is one
                    // of the first two. Moving lastX and lastY to it keeps the next move's delta
                    // from jumping.
                    int newIndex = upIndex == 0 ? 1 : 0;
                    this.pointerId = motionEvent.getPointerId(newIndex);
                    this.lastX = motionEvent.getX(newIndex);
                    this.lastY = motionEvent.getY(newIndex);
                }
            }
        } else {
            this.pointerId = motionEvent.getPointerId(0);
        }
        int id = this.pointerId;
        if (id == -1) {
            // With no tracked pointer, id 0 is looked up; if the event has no such id the index is
            // -1, which pointerX and pointerY absorb.
            id = 0;
        }
        this.pointerIndex = motionEvent.findPointerIndex(id);
        try {
            handleTouch(motionEvent);
        } catch (IllegalArgumentException e) {
        }
    }
}
