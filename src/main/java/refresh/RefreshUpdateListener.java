/*
 * Per-frame listener that feeds the animated int value to y0.moveSpinner, passing false in mode 0
 * and true in any other mode.
 */
package refresh;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshUpdateListener implements ValueAnimator.AnimatorUpdateListener  {
    public final int mode;
    
    public final SmartRefreshLayout layout;

    public RefreshUpdateListener(SmartRefreshLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final SmartRefreshLayout layout = this.layout;
        switch (mode) {
            case 0:
                // The cast needs an integer animator such as ValueAnimator.ofInt; a float value
                // throws ClassCastException.
                int value = (int) animation.getAnimatedValue();
                layout.y0.moveSpinner(value, false);
                break;
            default:
                // Frames that arrive after M0 has been set to null, as the finish and rebound
                // runnables do when cancelling, are ignored.
                if (layout.M0 != null) {
                    int offset = (int) animation.getAnimatedValue();
                    layout.y0.moveSpinner(offset, true);
                }
                break;
        }
    }
}
