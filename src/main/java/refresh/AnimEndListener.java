/*
 * Animator end listener for SmartRefreshLayout, with mode picking the behaviour. Mode 0 clears M0
 * and settles the layout state through r or setViceState. Any other mode passes the animation to
 * y0.onSpinnerAnimationEnd.
 */
package refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.model.flags.RefreshState2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AnimEndListener extends AnimatorListenerAdapter {
    public final int mode;

    public final SmartRefreshLayout layout;

    public AnimEndListener(SmartRefreshLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                // A null animation or one with a nonzero duration counts as a normal end. An
                // animator whose duration was set to 0 before cancel is ignored, so that cancel
                // causes no state change here.
                if (animation == null || animation.getDuration() != 0) {
                    layout.M0 = null;
                    // When b_3 is 0 and z0 is not None and neither opening nor dragging, the state
                    // is set to None. Otherwise setViceState is called with z0 only if z0 differs
                    // from A0.
                    if (layout.b_3 == 0 && layout.z0 != RefreshState2.None && !layout.z0.isOpening &&
                        !layout.z0.isDragging) {
                        layout.r(RefreshState2.None);
                    } else if (layout.z0 != layout.A0) {
                        layout.setViceState(layout.z0);
                    }
                }
                break;
            default:
                layout.y0.onSpinnerAnimationEnd(animation);
                break;
        }
    }
}
