/*
 * Animates a decaying fling of the refresh layout's spinner offset, reposting itself every 10 ms.
 * Each frame shrinks the velocity, adds velocity × elapsed seconds to the offset and moves the
 * spinner through y0. Once the offset no longer shares the sign of b_3, the spinner is reset to 0
 * and the velocity is passed on as a fling to the content view held in v0.c. The loop stops
 * whenever L0 no longer refers to this instance.
 */
package refresh;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import util.ReboundInterpolator;

/**
 * Fling 快速滚动
 */
public final class FlingRunnable implements Runnable {

    public final SmartRefreshLayout refreshLayout;
    public float velocity;
    /**
     * The offset starts from b_3 and accumulates each frame's step.
     */
    public int offset;
    public long startTime;
    public long lastTime;

    public FlingRunnable(SmartRefreshLayout refreshLayout, float velocity) {
        this.refreshLayout = refreshLayout;
        this.startTime = 0;
        this.lastTime = AnimationUtils.currentAnimationTimeMillis();
        this.velocity = velocity;
        this.offset = refreshLayout.b_3;
    }

    @Override
    public void run() {
        // Work proceeds only while L0 still refers to this instance and z0.f is false, so
        // reassigning L0 turns any already-posted frame into a no-op.
        if (this.refreshLayout.L0 == this && !this.refreshLayout.z0.f) {
            final long now = AnimationUtils.currentAnimationTimeMillis();
            // Seconds since the last frame that moved; for example, 16 ms gives 0.016.
            final float t = 1f * (now - this.lastTime) / 1000;
            this.velocity *= Math.pow(0.98f, (now - this.startTime) / (1000f / 10));
            // The distance for this frame: a velocity of 2000 with t = 0.016 gives a step of 32.
            final float velocityY = this.velocity * t;
            // A step of 1 or less ends the fling by clearing L0 without touching the spinner.
            if (Math.abs(velocityY) > 1) {
                this.lastTime = now;
                this.offset += velocityY;
                // The product stays positive only while the offset keeps the sign of b_3; zero or
                // the opposite sign means the spinner has passed its rest position.
                if (this.refreshLayout.b_3 * this.offset > 0) {
                    this.refreshLayout.y0.moveSpinner(this.offset, true);
                    this.refreshLayout.x0.postDelayed(this, 10);
                } else {
                    this.refreshLayout.L0 = null;
                    this.refreshLayout.y0.moveSpinner(0, true);

                    View scrollableView = this.refreshLayout.v0.c;
                    // The remaining velocity is negated and truncated to int before being handed
                    // to whichever scrollable type matches.
                    final int vY = (int) -this.velocity;
                    float lastFlingY = ReboundInterpolator.density;
                    if (scrollableView instanceof ScrollView) {
                        ((ScrollView) scrollableView).fling(vY);
                    } else if (scrollableView instanceof AbsListView) {
                        ((AbsListView) scrollableView).fling(vY);
                    } else if (scrollableView instanceof WebView) {
                        ((WebView) scrollableView).flingScroll(0, vY);
                    } else if (scrollableView instanceof NestedScrollView) {
                        ((NestedScrollView) scrollableView).fling(vY);
                    } else if (scrollableView instanceof RecyclerView) {
                        ((RecyclerView) scrollableView).fling(0, vY);
                    }

                    if (this.refreshLayout.F0 && velocityY > 0) {
                        this.refreshLayout.F0 = false;
                    }
                }
            } else {
                this.refreshLayout.L0 = null;
            }
        }
    }
}
