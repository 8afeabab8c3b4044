package scroll;

import com.xuexiang.xui.widget.picker.wheelview.WheelView;

/**
 * Smoothly scrolls a wheel by offset pixels, run every 10 ms: each run moves a tenth of what is
 * left (at least one pixel) and stops the schedule once at most one pixel is left.
 */
public final class ScrollRunnable implements Runnable {
    public final WheelView wheelView;
    public final int offset;
    public int remaining = Integer.MAX_VALUE;

    public ScrollRunnable(WheelView wheelView, int offset) {
        this.wheelView = wheelView;
        this.offset = offset;
    }

    @Override
    public void run() {
        if (remaining == Integer.MAX_VALUE) {
            remaining = offset;
        }
        int step = (int) (remaining * 0.1f);
        if (step == 0) {
            step = remaining < 0 ? -1 : 1;
        }
        if (Math.abs(remaining) <= 1) {
            // a() cancels the wheel's scheduled scroll.
            wheelView.a();
            wheelView.postInvalidate();
            return;
        }
        wheelView.p += step;
        wheelView.postInvalidate();
        remaining -= step;
    }
}
