/*
 * Routes pinch gestures from a ScaleGestureDetector to one of two targets picked by kind. With
 * kind 0 the target is a PhotoView: its zoomMatrix is scaled directly, and starting a pinch ends
 * any drag and animates it back. With any other kind the target is a PhotoTouchHandler, and valid
 * factors go to its host TouchableView. The target's type must match the kind, or the casts throw.
 */
package app.gallery;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;

import app.gesture.touch.PhotoTouchHandler;
import app.photo.TouchableView;

import com.fenvania.caldetra.platform.views.image.PhotoView;

public final class PinchScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final int kind;
    public final Object target;

    public PinchScaleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onPinchBegin(ScaleGestureDetector scaleGestureDetector) {
    }

    private final void onPinchFinish(ScaleGestureDetector scaleGestureDetector) {
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        boolean handled;
        switch (kind) {
            case 0:
                PhotoView view = (PhotoView) target;
                // Only allow shrinking while the image is zoomed in
                if (view.getMatrixScale() > 1.0f || detector.getScaleFactor() > 1.0f) {
                    // The test uses the scale before this step, so one step can still end below
                    // 1.0, e.g. 1.05 × 0.9 = 0.945; postScale composes the factor onto the
                    // existing zoom about the pinch focus.
                    view.zoomMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    view.updateImageMatrix();
                }
                // Returning true makes the detector measure the next factor from this event, so
                // each call applies only the change since the previous one.
                return true;
            default:
                float scaleFactor = detector.getScaleFactor();
                // Returning false for a NaN or infinite factor keeps the detector's baseline, so
                // that movement is folded into the next valid factor.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    handled = false;
                } else {
                    PhotoTouchHandler handler = (PhotoTouchHandler) target;
                    TouchableView touchableView = handler.host;
                    touchableView.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                    handled = true;
                }
                return handled;
        }
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        switch (kind) {
            case 0:
            default:
        }
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        switch (kind) {
            case 0:
                PhotoView photoView = (PhotoView) target;
                // A pending drag is animated back to its origin before scaling starts
                if (photoView.isDragging) {
                    photoView.isDragging = false;
                    Matrix matrix = photoView.dragMatrix;
                    float[] values = photoView.matrixValues;
                    matrix.getValues(values);
                    // Index 5 of the value array is Matrix.MTRANS_Y, the vertical offset of the
                    // drag; the animator starts itself in its constructor and runs from that
                    // offset to 0.
                    float translateY = values[5];
                    photoView.resetAnimator = new ZoomResetAnimator(photoView, translateY, 0.0f);
                }
                // The drag's velocity tracker is released and the field set to null, since its
                // samples come from before the pinch.
                VelocityTracker velocityTracker = photoView.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    photoView.velocityTracker = null;
                }
                return true;
            default:
                return true;
        }
    }
}
