package app.photo;

import android.widget.OverScroller;

import com.fenvania.caldetra.platform.views.image.PhotoView;

import java.lang.ref.WeakReference;

/** Moves a PhotoView's image along a fling, one animation frame at a time. */
public final class FlingRunnable implements Runnable {
    public final WeakReference<PhotoView> viewRef;
    public final OverScroller scroller;
    public int currentX;
    public int currentY;

    public FlingRunnable(PhotoView view) {
        this.viewRef = new WeakReference<>(view);
        this.scroller = new OverScroller(view.getContext());
    }

    @Override
    public void run() {
        PhotoView view = viewRef.get();
        if (view == null || scroller.isFinished() || !scroller.computeScrollOffset()) {
            return;
        }
        // The scroller runs on the negated offset, so the image moves the other way.
        int newX = scroller.getCurrX();
        int newY = scroller.getCurrY();
        float dx = currentX - newX;
        float dy = currentY - newY;
        view.dragMatrix.postTranslate(dx, dy);
        view.conrrentDragX += dx;
        view.conrrentDragY += dy;
        view.updateImageMatrix();
        currentX = newX;
        currentY = newY;
        view.postOnAnimation(this);
    }
}
