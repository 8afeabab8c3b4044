/*
 * When A0 is Refreshing, starts an automatic pull-down. It cancels any running M0, sets the state
 * to PullDownToRefresh and lets plugin t0 take over if autoOpen returns true. Otherwise it
 * animates M0 from b_3 to a target offset with ReboundInterpolator, driving the spinner through
 * RefreshUpdateListener and AnimEndListener in mode 1.
 */
package refresh;

import android.animation.ValueAnimator;

import app.model.flags.RefreshState2;

import plugin.RefreshPlugin;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import util.ReboundInterpolator;

public final class ReboundRunnable implements Runnable {
    public final SmartRefreshLayout layout;
    public final int duration;
    public final float rate;

    public ReboundRunnable(float rate, int duration, SmartRefreshLayout layout) {
        this.layout = layout;
        this.duration = duration;
        this.rate = rate;
    }

    @Override
    public void run() {
        SmartRefreshLayout layout = this.layout;
        if (layout.A0 == RefreshState2.Refreshing) {
            if (layout.M0 != null) {
                layout.M0.setDuration(0);
                layout.M0.cancel();
                layout.M0 = null;
            }
            layout.j = (float) layout.getMeasuredWidth() / 2;
            layout.y0.setStateInternal(RefreshState2.PullDownToRefresh);
            final RefreshPlugin plugin = layout.t0;
            final int duration = this.duration;
            if (plugin != null && plugin.autoOpen(duration)) {
                return;
            }
            int offset = layout.i0;
            float height = layout.q0;
            if (offset != 0) {
                height = layout.i0;
            }
            final float rate = this.rate;
            // A rate below 10 is a multiple of height, which is i0 when nonzero and q0 otherwise;
            // a rate of 10 or more is an absolute offset. Rate 1.5 with i0 = 200 gives 300, rate
            // 150 gives 150, and the int cast drops any fraction.
            int pullDownToOffset = (int) (rate < 10 ? rate * height : rate);
            layout.M0 = ValueAnimator.ofInt(layout.b_3, pullDownToOffset);
            layout.M0.setDuration(duration);
            layout.M0.setInterpolator(new ReboundInterpolator());
            layout.M0.addUpdateListener(new RefreshUpdateListener(layout, 1));
            layout.M0.addListener(new AnimEndListener(layout, 1));
            layout.M0.start();
        }
    }
}
