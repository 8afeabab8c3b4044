/*
 * Drives an animated zoom on a PhotoView. Each frame replaces its zoomMatrix with a uniform scale
 * about a fixed pivot and then reapplies the image matrix. The view is held weakly, so frames that
 * arrive after it has been collected do nothing.
 */
package app.gallery;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.fenvania.caldetra.platform.views.image.PhotoView;

import java.lang.ref.WeakReference;

public final class ScaleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WeakReference pivotRef;
    public final float pivotX;
    public final float pivotY;

    public ScaleAnimatorUpdateListener(WeakReference pivotRef, float pivotX, float pivotY) {
        this.pivotRef = pivotRef;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.pivotRef.get() != null) {
            float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
            PhotoView view = (PhotoView) this.pivotRef.get();
            Matrix matrix = view.zoomMatrix;
            float pivotX = this.pivotX;
            // setScale replaces the whole matrix instead of composing, so any earlier scale or
            // offset in zoomMatrix is dropped; the animator must produce Float values for the cast
            // above.
            matrix.setScale(scale, scale, pivotX, this.pivotY);
            view.updateImageMatrix();
        }
    }
}
