/*
 * Closes the image gallery when an animation ends, by treating the PhotoView's galleryCallback as
 * an ImageGalleryFragment and calling its popOrFinish.
 */
package app.gallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fenvania.caldetra.platform.fragment.gallery.ImageGalleryFragment;
import com.fenvania.caldetra.platform.views.image.PhotoView;

public final class GalleryAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final PhotoView view;

    public GalleryAnimatorListener(PhotoView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Both branches do the same thing, so kind does not change the outcome; a galleryCallback
        // of any other type throws ClassCastException.
        switch (kind) {
            case 0:
                PhotoView photoView = view;
                ((ImageGalleryFragment) photoView.galleryCallback).popOrFinish();
                break;
            default:
                ((ImageGalleryFragment) view.galleryCallback).popOrFinish();
                break;
        }
    }
}
