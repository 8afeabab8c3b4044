package app.fling;

import android.content.Context;

import app.photo.TouchableView;
import app.scroll.FlingScroller;

/** Moves a TouchableView's image along a fling, one animation frame at a time. */
public final class FlingRunnable implements Runnable {
    public final TouchableView view;
    public final Object scroller;
    public int currentX;
    public int currentY;

    public FlingRunnable(TouchableView view, Context context) {
        this.view = view;
        this.scroller = new FlingScroller(context);
    }

    @Override
    public void run() {
        FlingScroller flingScroller = (FlingScroller) scroller;
        if (flingScroller.overScroller.isFinished() || !flingScroller.overScroller.computeScrollOffset()) {
            return;
        }
        // The scroller runs on the negated offset, so the image moves the other way.
        int newX = flingScroller.overScroller.getCurrX();
        int newY = flingScroller.overScroller.getCurrY();
        view.dragMatrix.postTranslate(currentX - newX, currentY - newY);
        view.applyMatrix();
        currentX = newX;
        currentY = newY;
        view.getImageView().postOnAnimation(this);
    }
}
