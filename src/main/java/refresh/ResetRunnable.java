/*
 * Second half of finishing a load, posted by LoadFinishRunnable. It either picks an animator that
 * moves b_3 to 0 or to -k0, or snaps straight to 0. Every path ends in a ResetListener in mode 1,
 * attached to the animator or called at once through onAnimationEnd(null).
 */
package refresh;

import android.animation.Animator;
import android.animation.ValueAnimator;

import app.listener2.MultiListener;
import app.model.flags.RefreshState2;
import app.widget.scroll.HeaderScrollHelper;

import anim.ResetListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ResetRunnable implements Runnable {
    public final boolean flag;

    public final LoadFinishRunnable target;

    public final int delay;

    public ResetRunnable(LoadFinishRunnable target, int delay, boolean flag) {
        this.target = target;
        this.delay = delay;
        this.flag = flag;
    }

    @Override
    public void run() {
        final LoadFinishRunnable target = this.target;
        final SmartRefreshLayout layout = target.layout;
        HeaderScrollHelper helper = null;
        // delay is the duration computed by LoadFinishRunnable, and only a negative value asks v0
        // for a scroll helper. That helper gets one immediate update from a fresh ofInt(0, 0)
        // animator.
        if (layout.N && delay < 0) {
            helper = layout.v0.scrollWhenFinished(layout.b_3);
            if (helper != null) {
                helper.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
            }
        }
        boolean flag = this.flag;

        final ResetListener resetListener = new ResetListener(flag, target, 1);
        Animator animator;
        MultiListener listener = layout.y0;

        int scrollBounds = layout.b_3;
        if (scrollBounds > 0) {
            animator = listener.animateSpinner(0);
        } else if (helper == null && scrollBounds != 0) {
            // With flag and H set, a b_3 beyond -k0 animates to -k0; otherwise no animation runs
            // and the state becomes None. For k0 = 60, b_3 = -150 animates to -60, while b_3 = -40
            // stops at once.
            if (flag && layout.H) {
                int mBoundaryAdditionalOffset = -layout.k0;
                if (scrollBounds < mBoundaryAdditionalOffset) {
                    animator = listener.animateSpinner(mBoundaryAdditionalOffset);
                } else {
                    animator = null;
                    layout.r(RefreshState2.None);
                }
            } else animator = listener.animateSpinner(0);
        } else {
            animator = null;
            if (layout.M0 != null) {
                layout.M0.setDuration(0);
                layout.M0.cancel();
                layout.M0 = null;
            }
            listener.moveSpinner(0, false);
            listener.setStateInternal(RefreshState2.None);
        }

        // animateSpinner may also return null, so the direct onAnimationEnd(null) call makes the
        // ResetListener end handling run on every path: at once here, or when the animator ends.
        if (animator != null) {
            animator.addListener(resetListener);
        } else {
            resetListener.onAnimationEnd(null);
        }
    }
}
