/*
 * Finishes a load-more of SmartRefreshLayout in two runs of the same object, mirroring
 * FinishRunnable on the footer side. The first run re-posts itself on x0 after delay and sets
 * LoadFinish, but only when z0 is Loading and both u0 and v0 exist. The second run takes its wait
 * from u0.onFinish and replays pending touch input. It then works out how far b_3 should travel
 * and posts a ResetRunnable to move it.
 */
package refresh;

import android.view.MotionEvent;

import app.model.flags.RefreshState2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LoadFinishRunnable implements Runnable {

    /**
     * flag decides whether the first run calls t(true), and whether the second run may keep part
     * of b_3 in place.
     */
    public final boolean flag;

    public final SmartRefreshLayout layout;

    /**
     * 0.暂停动画（finish）
     * 1.真正完成加载、回调
     */
    public int step;

    public final int delay;

    public LoadFinishRunnable(int delay, SmartRefreshLayout layout, boolean flag) {
        this.layout = layout;
        this.delay = delay;
        this.flag = flag;
        this.step = 0;
    }

    @Override
    public void run() {
        int delayMills = 0;
        final SmartRefreshLayout layout = this.layout;
        final boolean flag = this.flag;
        if (step == 0) {
            // When z0 is None while A0 is Loading, only A0 is reset.
            if (layout.z0 == RefreshState2.None && layout.A0 == RefreshState2.Loading) {
                layout.A0 = RefreshState2.None;
            } else {
                if (layout.M0 != null && (layout.z0.isDragging || layout.z0 == RefreshState2.LoadReleased) && layout.z0.isFooter) {
                    layout.M0.setDuration(0);
                    layout.M0.cancel();
                    layout.M0 = null;

                    if (layout.y0.animateSpinner(0) == null) {
                        layout.r(RefreshState2.None);
                    } else {
                        layout.r(RefreshState2.PullUpCanceled);
                    }
                } else if (layout.z0 == RefreshState2.Loading) {
                    // If u0 or v0 is null, nothing is scheduled and control falls through to the
                    // flag check. When the second run is scheduled, the return skips t(true).
                    if (layout.u0 != null && layout.v0 != null) {
                        step++;
                        layout.x0.postDelayed(this, delay);
                        layout.r(RefreshState2.LoadFinish);
                        return;
                    }
                }
            }

            if (flag) layout.t(true);
        } else {
            // u0 was non-null when step was raised in the first run. A result of Integer.MAX_VALUE
            // stops this run.
            int result = layout.u0.onFinish(layout, true);

            if (result < Integer.MAX_VALUE) {
                // Example with b_3 = -150, k0 = 60 and this condition true: max(-150, -60) = -60,
                // so duration = -150 + 60 = -90. With b_3 = -40, duration is 0. When the condition
                // is false, duration is b_3 itself.
                boolean animator = flag && layout.H && layout.b_3 < 0 &&
                                   layout.v0.canLoadMore() ;

                // offset left after keeping the footer visible (limited by k0)
                int duration = layout.b_3 - (animator ? Math.max(layout.b_3, -layout.k0) : 0);

                if (layout.n || layout.e0) {
                    long time = System.currentTimeMillis();
                    if (layout.n) {
                        layout.i = layout.k;
                        // d receives the part of b_3 that stays, which is -60 in the example
                        // above. The synthetic events are offset from k by duration only when G is
                        // set, and the DOWN event adds a * 2 here, where FinishRunnable subtracts
                        // it.
                        layout.d = layout.b_3 - duration;
                        layout.n = false;
                        float dur = layout.G ? duration : 0;
                        MotionEvent e = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, layout.j,
                                                          layout.k + dur + layout.a * 2,
                                                          0);
                        SmartRefreshLayout.d(layout, e);
                        MotionEvent e2 = MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, layout.j,
                                                            layout.k + dur, 0);
                        SmartRefreshLayout.e(layout, e2);
                    }
                    if (layout.e0) {
                        layout.d0 = 0;
                        MotionEvent e = MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, layout.j,
                                                           layout.k, 0);
                        SmartRefreshLayout.f(layout, e);
                        layout.e0 = false;
                        layout.d = 0;
                    }
                }
                // The u0 result is used as the wait only while b_3 is negative; otherwise the
                // reset is posted with no delay.
                if (layout.b_3 < 0) {
                    delayMills = result;
                }

                // ResetRunnable receives duration as its delay value, together with the same flag.
                layout.x0.postDelayed(new ResetRunnable(this, duration, flag), delayMills);
            }
        }
    }
}
