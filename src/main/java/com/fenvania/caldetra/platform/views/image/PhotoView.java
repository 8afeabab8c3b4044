/*
 * Shows one gallery image through four matrices: baseMatrix fits the drawable into the padded
 * view, zoomMatrix carries zoom and pan, dragMatrix carries the vertical dismiss drag, and
 * updateImageMatrix multiplies them in that order into drawMatrix for setImageMatrix. Each touch
 * event goes first to the scale and gesture detectors and then to onTouchEvent. onTouchEvent pans
 * while the zoomMatrix scale is above minScale and otherwise drags vertically. Any change to
 * zoomMatrix or dragMatrix has to be followed by updateImageMatrix, which also refreshes
 * conrrentDragX and conrrentDragY from dragMatrix.
 */
package com.fenvania.caldetra.platform.views.image;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.fenvania.caldetra.platform.fragment.gallery.ImageGalleryFragment;

import java.lang.ref.WeakReference;

import app.gallery.GalleryAnimatorListener;
import app.gallery.GalleryCallback;
import app.gallery.PinchScaleListener;
import app.gallery.ScaleAnimatorUpdateListener;
import app.gallery.ZoomResetAnimator;
import app.gesture.MultiGestureListener;
import app.photo.FlingRunnable;

/**
 * Gallery image: fitted to the view, pinch and double-tap zoom (min, mid, max), panning while
 * zoomed, and a vertical drag at base scale that either springs back or, past a quarter of the
 * height, slides the image out and closes the gallery.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Of these scale levels, the code here compares only minScale, and always against zoomMatrix's
     * own scale, so 1.0 means the fitted size rather than the drawable's pixel size.
     */
    public float minScale = 1.0f;
    public float midScale = 2.0f;
    public float maxScale = 3.0f;
    public float baseScale = 1.0f;
    /** The drag translation currently applied through dragMatrix. */
    public float conrrentDragX;
    public float conrrentDragY;
    public float lastTouchX;
    public float lastTouchY;
    public boolean isDragging;
    public boolean isAnimating;
    /**
     * drawMatrix is rebuilt from the other three on every updateImageMatrix call. matrixValues is
     * a shared scratch buffer, so its contents are valid only right after the getValues call that
     * filled it.
     */
    public final Matrix baseMatrix = new Matrix();
    public final Matrix zoomMatrix = new Matrix();
    public final Matrix dragMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public final float[] matrixValues = new float[9];
    public GalleryCallback galleryCallback;
    public ZoomResetAnimator resetAnimator;
    public VelocityTracker velocityTracker;
    public FlingRunnable flingRunnable;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The MATRIX scale type is needed for setImageMatrix to take effect; other scale types
        // would ignore drawMatrix.
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new MultiGestureListener(4, this));
        scaleDetector = new ScaleGestureDetector(context, new PinchScaleListener(0, this));
    }

    /** The gallery that is closed by a tap or a long enough drag. */
    public void setOnDragListener(ImageGalleryFragment fragment) {
        galleryCallback = fragment;
    }

    /**
     * Reads only the zoom relative to the fitted image, leaving baseMatrix out. With no rotation
     * in the matrix, MSCALE_X is the scale factor.
     */
    public float getMatrixScale() {
        zoomMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    public static int getViewWidth(PhotoView view) {
        return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    public static int getViewHeight(PhotoView view) {
        return view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
    }

    /** The drawable's bounds as currently drawn, or null without a drawable. */
    public static RectF getDisplayRect(PhotoView view) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return null;
        }
        // Uses drawMatrix as last built, so inside updateImageMatrix this is the base-times-zoom
        // rect before the drag is appended.
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view.drawMatrix.mapRect(rect);
        return rect;
    }

    /** Animates the zoom from one scale to another about (x, y). */
    public static void zoomTo(PhotoView view, float from, float to, float x, float y) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(200L);
        // The weak reference stops the running animator from keeping the view alive.
        animator.addUpdateListener(new ScaleAnimatorUpdateListener(new WeakReference<>(view), x, y));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                view.isAnimating = false;
            }
        });
        // isAnimating is set before start and cleared only in onAnimationEnd.
        view.isAnimating = true;
        animator.start();
    }

    /** Brings a recycled page back to its base scale with no drag applied. */
    public static void reSetMatrixScale(PhotoView view, float matrixScale, float baseScale, float dragX, float dragY) {
        // A zero scale is skipped to avoid dividing by it. Example: matrixScale 2 and baseScale 1
        // give factor 0.5, which halves the zoom about the centre of the padded area.
        if (matrixScale != 0 && matrixScale != baseScale) {
            float factor = baseScale / matrixScale;
            view.zoomMatrix.postScale(factor, factor, getViewWidth(view) / 2f, getViewHeight(view) / 2f);
        }
        // Subtracting the given drag cancels dragMatrix only if dragX and dragY equal its current
        // translation.
        view.dragMatrix.postTranslate(-dragX, -dragY);
        view.conrrentDragX = 0;
        view.conrrentDragY = 0;
        view.setAlpha(1f);
        view.updateImageMatrix();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // The base fit is rebuilt both here and on a size change, because either the drawable or
        // the size may arrive first.
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        // Waits until there is a laid-out width and a drawable with a real intrinsic size; a
        // ColorDrawable, for example, reports -1.
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF target = new RectF(0, 0, getViewWidth(this), getViewHeight(this));
        // CENTER keeps the aspect ratio and fits the whole image. Example: a 2000x1000 image in a
        // 1000x1000 area becomes 1000x500, with 250 px margins above and below.
        baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        updateImageMatrix();
    }

    /** Applies base, zoom and drag, keeping a zoomed image inside the view. */
    public void updateImageMatrix() {
        // A zoom below minScale is reset entirely, which drops any pan as well.
        if (getMatrixScale() < minScale) {
            zoomMatrix.reset();
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        RectF rect = getDisplayRect(this);
        // Clamping is skipped while dragging so the vertical drag is not pulled back. On each axis
        // the image is centred when it fits; otherwise the gap at the near edge is closed. Example
        // with width 1000: an image 2000 wide at left 100 gives dx -100, and one 800 wide at left
        // 50 gives dx 50.
        if (rect != null && !isDragging) {
            float dx = 0, dy = 0;
            int width = getViewWidth(this), height = getViewHeight(this);
            if (rect.width() <= width) {
                dx = (width - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < width) {
                dx = width - rect.right;
            }
            if (rect.height() <= height) {
                dy = (height - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < height) {
                dy = height - rect.bottom;
            }
            // The correction also goes into zoomMatrix, so it persists into later updates instead
            // of being recomputed from an out-of-bounds pan.
            zoomMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        drawMatrix.postConcat(dragMatrix);
        // The drag fields are always re-read from dragMatrix, so any code that changes dragMatrix
        // gets them refreshed here.
        dragMatrix.getValues(matrixValues);
        conrrentDragX = matrixValues[Matrix.MTRANS_X];
        conrrentDragY = matrixValues[Matrix.MTRANS_Y];
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                velocityTracker.addMovement(event);
                // Parent interception is blocked only when zoomed, so an unzoomed image leaves
                // horizontal swipes to the parent.
                getParent().requestDisallowInterceptTouchEvent(getMatrixScale() > minScale);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX, dy = event.getY() - lastY;
                // The last position is updated before the multi-touch exit, so finishing a pinch
                // does not cause one large jump on the next single-finger move.
                lastX = event.getX();
                lastY = event.getY();
                if (scaleDetector.isInProgress() || event.getPointerCount() > 1) {
                    break;
                }
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                // When zoomed, the move pans. When unzoomed, a move that is more vertical than
                // horizontal starts the dismiss drag, and once started the drag continues in any
                // direction.
                if (getMatrixScale() > minScale) {
                    zoomMatrix.postTranslate(dx, dy);
                    updateImageMatrix();
                } else if (isDragging || Math.abs(dy) > Math.abs(dx)) {
                    isDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    dragMatrix.postTranslate(0, dy);
                    updateImageMatrix();
                    // Alpha fades with the drag distance and stops at 0.3. Example: with height
                    // 2000, a drag of 500 gives 0.75, and a drag of 1600 gives 0.2, which is
                    // raised to 0.3. Math.max(1, ...) avoids dividing by zero before layout.
                    setAlpha(Math.max(0.3f, 1f - Math.abs(conrrentDragY) / Math.max(1, getHeight())));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    isDragging = false;
                    // Threshold example: height 2000 needs more than 500 px. A drag of 600
                    // animates to 2000 and one of -600 to -2000. setTranslate replaces the whole
                    // drag on each frame.
                    if (Math.abs(conrrentDragY) > getHeight() / 4f) {
                        ValueAnimator out = ValueAnimator.ofFloat(conrrentDragY, conrrentDragY > 0 ? getHeight() : -getHeight());
                        out.addUpdateListener(animation -> {
                            dragMatrix.setTranslate(0, (Float) animation.getAnimatedValue());
                            updateImageMatrix();
                        });
                        if (galleryCallback != null) {
                            // The end listener is attached only when a gallery was set through
                            // setOnDragListener.
                            out.addListener(new GalleryAnimatorListener(this, 0));
                        }
                        out.start();
                    } else {
                        setAlpha(1f);
                        resetAnimator = new ZoomResetAnimator(this, conrrentDragY, 0.0f);
                    }
                }
                // The tracker is recycled on every up or cancel, whether or not a drag happened,
                // and is obtained again on the next down.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        // Returns true for every event, so this view keeps receiving the whole gesture.
        return true;
    }
}
