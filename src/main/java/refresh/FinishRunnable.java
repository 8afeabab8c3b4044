/*
 * Finishes a refresh of SmartRefreshLayout in two runs of the same object, tracked by step. In the
 * first run, the Refreshing branch raises step, re-posts the object on x0 after delay and switches
 * to RefreshFinish. The second run asks plugin t0 for a delay and replays pending touch input as
 * synthetic events. It then brings the spinner back to 0, through g when b_3 is nonzero or
 * directly when b_3 is 0.
 */
package refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import app.model.flags.RefreshState2;
import app.widget.scroll.HeaderScrollHelper;

import plugin.RefreshPlugin;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FinishRunnable implements Runnable {
    public final boolean fromUser;
    public final SmartRefreshLayout layout;

    /**
     * 0.暂停动画（finish）
     * 1.真正完成刷新、回调
     */
    public int step;

    public final int delay;

    public final Boolean success;

    public FinishRunnable(SmartRefreshLayout layout, int delay, Boolean success, boolean fromUser) {
        this.layout = layout;
        this.delay = delay;
        this.success = success;
        this.fromUser = fromUser;
        this.step = 0;
    }

    @Override
    public void run() {
        final SmartRefreshLayout layout = this.layout;
        if (step == 0) {
            // When z0 is None while A0 is Refreshing, only A0 is reset and no second run is
            // scheduled.
            if (layout.z0 == RefreshState2.None && layout.A0 == RefreshState2.Refreshing) {
                layout.A0 = RefreshState2.None;
            } else if (layout.M0 != null &&
                       layout.z0.isHeader &&
                       (layout.z0.isDragging || layout.z0 == RefreshState2.RefreshReleased)) {
                // Setting the duration to 0 before cancel makes the end listeners that test for a
                // zero duration skip their work, so cancelling M0 here triggers none of their
                // state changes.
                layout.M0.setDuration(0);
                layout.M0.cancel();
                layout.M0 = null;

                // If animateSpinner(0) returns no animator, the state goes straight to None;
                // otherwise it goes to PullDownCanceled.
                if (layout.y0.animateSpinner(0) == null) {
                    layout.r(RefreshState2.None);
                } else {
                    layout.r(RefreshState2.PullDownCanceled);
                }
            } else if (layout.z0 == RefreshState2.Refreshing) {
                // step is raised before posting, so the re-posted run takes the finishing branch.
                // The same object is reused, so step is its only memory between runs.
                step++;
                layout.x0.postDelayed(this, delay);
                layout.r(RefreshState2.RefreshFinish);
                if (success == Boolean.FALSE) layout.t(false);
            }

            // success is compared by identity. Autoboxed true or false match Boolean.TRUE or
            // Boolean.FALSE, while null triggers neither t call. TRUE calls t(true) after any
            // branch; FALSE calls t(false) only in the Refreshing branch.
            if (success == Boolean.TRUE) layout.t(true);
        } else {
            final RefreshPlugin plugin = layout.t0;
            // This local delay shadows the delay field. A missing plugin gives 0, and
            // Integer.MAX_VALUE from the plugin skips everything below.
            int delay = plugin != null ? plugin.onFinish(layout, fromUser) : 0;
            if (delay < Integer.MAX_VALUE) {
                if (layout.n || layout.e0) {
                    long time = System.currentTimeMillis();
                    if (layout.n) {
                        layout.i = layout.k;
                        layout.d = 0;
                        layout.n = false;
                        // Example with k = 500, b_3 = 120 and a = 10: i is set to k and d to 0,
                        // then the DOWN event is at y = 500 + 120 - 20 = 600 and the MOVE at y =
                        // 620, both at x = j.
                        MotionEvent e = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, layout.j,
                                                          layout.k + layout.b_3 - layout.a * 2,
                                                          0);
                        SmartRefreshLayout.a(layout, e);
                        MotionEvent e2 = MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, layout.j,
                                                            layout.k + layout.b_3, 0);
                        SmartRefreshLayout.b(layout, e2);
                    }
                    // A pending e0 is closed with an UP event at (j, k). d0 and d are then zeroed
                    // and e0 is cleared, so the event is replayed only once.
                    if (layout.e0) {
                        layout.d0 = 0;
                        MotionEvent e = MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, layout.j,
                                                           layout.k, 0);
                        SmartRefreshLayout.c(layout, e);
                        layout.e0 = false;
                        layout.d = 0;
                    }
                }
                // A positive b_3 animates back to 0 through g, and when O is set, the helper from
                // v0.scrollWhenFinished receives every frame. A negative b_3 animates without a
                // helper. Zero skips animation and sets the state to None at once.
                if (layout.b_3 > 0) {
                    ValueAnimator animator = layout.g(0, delay, layout.z, layout.f);
                    HeaderScrollHelper helper = null;
                    if (layout.O) helper = layout.v0.scrollWhenFinished(layout.b_3);
                    if (animator != null && helper != null) {
                        animator.addUpdateListener(helper);
                    }
                } else if (layout.b_3 < 0) {
                    layout.g(0, delay, layout.z, layout.f);
                } else {
                    layout.y0.moveSpinner(0, false);
                    layout.y0.setStateInternal(RefreshState2.None);
                }
            }
        }
    }
}
