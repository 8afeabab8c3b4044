/*
 * Each run works out the scale the zoom should have reached by now and zooms the view by the gap
 * from its current scale, then posts itself again until 200 ms have passed. The view is held
 * weakly, so a view that has been collected ends the animation.
 */
package app.gesture;

import com.yalantis.ucrop.view.GestureCropImageView;

import java.lang.ref.WeakReference;

/** Animates a crop view's zoom by deltaScale around (x, y) over 200 ms, one step per frame. */
public final class ZoomRunnable implements Runnable {
    private static final long DURATION = 200L;

    public final WeakReference<GestureCropImageView> viewRef;
    public final long startTime = System.currentTimeMillis();
    public final float oldScale;
    public final float deltaScale;
    public final float destX;
    public final float destY;

    public ZoomRunnable(GestureCropImageView view, float oldScale, float deltaScale, float destX, float destY) {
        this.viewRef = new WeakReference<>(view);
        this.oldScale = oldScale;
        this.deltaScale = deltaScale;
        this.destX = destX;
        this.destY = destY;
    }

    @Override
    public void run() {
        GestureCropImageView view = viewRef.get();
        if (view == null) {
            return;
        }
        // Time since construction as a share of the duration, clamped to 1; 100 ms in gives 0.5.
        float progress = Math.min(1f, (System.currentTimeMillis() - startTime) / (float) DURATION);
        // Ease out: fast at first, slowing at the end.
        float eased = 1f - (1f - progress) * (1f - progress) * (1f - progress);
        // At progress 0.5, eased is 1 - 0.125 = 0.875, so 87.5% of deltaScale is reached by
        // halfway.
        float target = oldScale + deltaScale * eased;
        // The step is the gap to the eased target, so each frame's amount depends on elapsed time,
        // not on how many frames ran.
        view.zoomBy(target - view.getCurrentScale(), destX, destY);
        if (progress < 1f) {
            view.post(this);
        }
    }
}
