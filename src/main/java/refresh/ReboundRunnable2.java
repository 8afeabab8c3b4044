/*
 * Drives a rebound of the refresh layout. The constructor records the velocity and target offset,
 * schedules the first frame after 10 ms, and sets the pull state from the sign of the velocity.
 * Each frame damps the velocity, moves by velocity × elapsed seconds through q and reposts itself.
 * When the step drops below 1, it sets a cancel state from the A0 flags, clears L0 and, if the
 * offset is at or past the target, animates to the target through g. run proceeds only once L0
 * refers to this instance, so L0 has to be assigned before the first posted frame runs.
 */
package refresh;

import android.view.animation.AnimationUtils;

import app.listener2.MultiListener;
import app.model.flags.RefreshState2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import util.ReboundInterpolator;

/**
 * Rebound 自动回弹
 */
public final class ReboundRunnable2 implements Runnable {

    public final SmartRefreshLayout refreshLayout;
    public int reboundCount;
    public float velocity;
    public float accumulatedOffset;
    public final int targetOffset;
    public long startTime;

    public ReboundRunnable2(float vy, int finalY, SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        this.reboundCount = 0;
        this.accumulatedOffset = 0;
        this.velocity = vy;
        this.targetOffset = finalY;
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.refreshLayout.x0.postDelayed(this, 10);

        MultiListener refreshContent = this.refreshLayout.y0;
        // A velocity of exactly 0 falls into the pull-up branch.
        if (vy > 0) {
            refreshContent.setStateInternal(RefreshState2.PullDownToRefresh);
        } else {
            refreshContent.setStateInternal(RefreshState2.PullUpToLoad);
        }
    }

    @Override
    public void run() {
        if (this.refreshLayout.L0 == this && !this.refreshLayout.z0.f) {
            if (Math.abs(this.refreshLayout.b_3) >= Math.abs(this.targetOffset)) {//超过 指定大小
                if (this.targetOffset != 0) {
                    // The damping grows with each frame: with a non-zero target, the first frame
                    // scales the velocity by about 0.2 and the second by about 0.041.
                    this.velocity *= Math.pow(0.45f, (++this.reboundCount) * 2);// * 0.45^(2n)
                } else {
                    this.velocity *= Math.pow(0.85f, (++this.reboundCount) * 2);// * 0.85^(2n)
                }
            } else {
                // Before the target is reached the decay is gentler: about 0.90 on the first frame
                // and 0.81 on the second.
                this.velocity *= Math.pow(0.95f, (++this.reboundCount) * 2);// * 0.95^(2n)
            }
            final long now = AnimationUtils.currentAnimationTimeMillis();
            // startTime is reset on every frame that moves, so t is the length of the current
            // frame.
            final float t = 1f * (now - this.startTime) / 1000;
            final float velocityY = this.velocity * t;
            if (Math.abs(velocityY) >= 1) {
                this.startTime = now;
                this.accumulatedOffset += velocityY;
                // q receives the running total of all steps, not just this frame's step.
                this.refreshLayout.q(this.accumulatedOffset);
                this.refreshLayout.x0.postDelayed(this, 10);
            } else {
                if (this.refreshLayout.A0.d && this.refreshLayout.A0.a) {
                    this.refreshLayout.y0.setStateInternal(RefreshState2.PullDownCanceled);
                } else if (this.refreshLayout.A0.d && this.refreshLayout.A0.b) {
                    this.refreshLayout.y0.setStateInternal(RefreshState2.PullUpCanceled);
                }
                this.refreshLayout.L0 = null;
                if (Math.abs(this.refreshLayout.b_3) >= Math.abs(this.targetOffset)) {
                    // The distance is divided by density, clamped to 30..100 and multiplied by 10,
                    // giving 300..1000 ms; for example, 80 at a density of 2 gives 40, so 400 ms.
                    final int duration = Math.min(Math.max((int) (Math.abs(this.refreshLayout.b_3 - this.targetOffset) / ReboundInterpolator.density), 30), 100) * 10;
                    this.refreshLayout.g(this.targetOffset, 0, this.refreshLayout.z, duration);
                }
            }
        }
    }
}
