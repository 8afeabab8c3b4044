/*
 * Drives a reset animation frame by frame: each update reads the animator's current float and
 * places the target at that value. The target is held weakly by the ZoomResetAnimator, so a
 * collected view ends the work silently. Kind 2 handles a PhotoView; every other kind treats the
 * target as a ZoomableFrameLayout.
 */
package app.listener;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.fenvania.caldetra.platform.views.image.PhotoView;
import com.fenvania.caldetra.platform.views.layout.ZoomableFrameLayout;

import app.gallery.ZoomResetAnimator;

/**
 * Applies a ZoomResetAnimator's value to its target: kind 2 moves a PhotoView's drag translation,
 * kind 3 a ZoomableFrameLayout's vertical position. Nothing happens once the target is collected.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ZoomResetAnimator animator;

    public AnimatorUpdateDispatcher(int kind, ZoomResetAnimator animator) {
        this.kind = kind;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The target comes from the animator's reference on every frame, so a view collected
        // mid-animation stops further updates.
        Object target = animator.targetRef.get();
        if (target == null) {
            return;
        }
        float value = (Float) valueAnimator.getAnimatedValue();
        switch (kind) {
            case 2:
                PhotoView photoView = (PhotoView) target;
                photoView.dragMatrix.getValues(photoView.matrixValues);
                // The animated value is an absolute Y, so only the difference from the current
                // translation is posted. For example, a current Y of 40 and a value of 100 posts
                // 60, leaving the matrix at 100.
                photoView.dragMatrix.postTranslate(0, value - photoView.matrixValues[Matrix.MTRANS_Y]);
                photoView.updateImageMatrix();
                break;
            // Any kind other than 2 lands here, not only kind 3.
            default:
                ((ZoomableFrameLayout) target).setY(value);
                break;
        }
    }
}
