/*
 * Animator end listener for SmartRefreshLayout. Mode 0 passes loading to setStateDirectLoading.
 * Any other mode stamps B0 with the current time and enters the Refreshing state. It then notifies
 * b0, or calls k(3000, true, Boolean.FALSE) when b0 is null, and passes i0 and a derived offset to
 * plugin t0's onStartAnimator.
 */
package refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.callback2.ResultCallback;
import app.model.flags.RefreshState2;

import plugin.RefreshPlugin;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshEndListener extends AnimatorListenerAdapter {
    public final int mode;

    public final SmartRefreshLayout layout;

    public final boolean loading;

    public RefreshEndListener(int mode, SmartRefreshLayout layout, boolean loading) {
        this.mode = mode;
        this.layout = layout;
        this.loading = loading;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                // Both modes ignore the end of an animator whose duration was set to 0, which is
                // how M0 is cancelled elsewhere, so a cancel triggers no state change here.
                if (animation == null || animation.getDuration() != 0) {
                    layout.setStateDirectLoading(loading);
                }
                break;
            default:
                if (animation == null || animation.getDuration() != 0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    layout.B0 = currentTimeMillis;
                    layout.r(RefreshState2.Refreshing);
                    final ResultCallback callback = layout.b0;
                    if (callback != null) {
                        // With a callback present, accept runs only when loading is true. The k
                        // fallback runs whenever b0 is null, whatever loading is.
                        if (loading) {
                            callback.accept(layout);
                        }
                    } else {
                        layout.k(3000, true, Boolean.FALSE);
                    }
                    final RefreshPlugin plugin = layout.t0;
                    if (plugin != null) {

                        float offset = layout.o0;
                        // An o0 below 10 is a multiple of i0; otherwise it is used as is. o0 = 2
                        // with i0 = 100 gives 200, and o0 = 50 gives 50.
                        if (offset < 10) {
                            offset *= layout.i0;
                        }
                        plugin.onStartAnimator(layout, layout.i0, (int) offset);
                    }
                }
                break;
        }
    }
}
