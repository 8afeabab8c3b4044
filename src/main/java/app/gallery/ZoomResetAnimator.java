/*
 * A float animation that starts itself from one value to another for a PhotoView or a
 * ZoomableFrameLayout, held through a weak reference. Updates go to an AnimatorUpdateDispatcher
 * with kind 2 for a PhotoView and 3 for a layout. Because start() runs inside the constructor,
 * creating one is enough to run it.
 */
package app.gallery;

import android.animation.ValueAnimator;

import app.listener.AnimatorUpdateDispatcher;

import com.fenvania.caldetra.platform.views.image.PhotoView;
import com.fenvania.caldetra.platform.views.layout.ZoomableFrameLayout;

import java.lang.ref.WeakReference;

public final class ZoomResetAnimator extends ValueAnimator {
    public final WeakReference targetRef;

    public ZoomResetAnimator(PhotoView photoView, float from, float to) {
        this.targetRef = new WeakReference<>(photoView);
        setFloatValues(from, to);
        addUpdateListener(new AnimatorUpdateDispatcher(2, this));
        start();
    }

    public ZoomResetAnimator(ZoomableFrameLayout zoomableFrameLayout, float from, float to) {
        this.targetRef = new WeakReference<>(zoomableFrameLayout);
        int kind = 3;
        setFloatValues(from, to);
        addUpdateListener(new AnimatorUpdateDispatcher(kind, this));
        start();
    }
}
