package app.wheel;

import com.xuexiang.xui.widget.picker.wheelview.WheelView;

/**
 * Inertia of a flung wheel, run every few milliseconds: moves the wheel's scroll by the current
 * speed and slows down until it stops, then ends its own repeating task.
 */
public final class ScrollTask implements Runnable {
    public final WheelView wheelView;
    public final float velocityY;
    public float velocity = Float.MAX_VALUE;

    public ScrollTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.velocityY = velocityY;
    }

    @Override
    public void run() {
        if (velocity == Float.MAX_VALUE) {
            // Very fast flings are capped so the wheel stays readable.
            velocity = Math.max(-2000f, Math.min(2000f, velocityY));
        }
        if (Math.abs(velocity) <= 20f) {
            wheelView.a();
            wheelView.postInvalidate();
            return;
        }
        wheelView.p -= (int) (velocity / 100f);
        velocity += velocity > 0 ? -20f : 20f;
        wheelView.postInvalidate();
    }
}
