/*
 * On click, sets the bar's like or collect state to the opposite of that button's current busy
 * flag. For example, a busy flag of true becomes setLikeState(false).
 */
package bars;

import android.view.View;

import com.fenvania.caldetra.platform.views.bar.BottomStickActionBar;

/** Like (kind 0) or collect (kind 1) button of the bottom bar: flips its state. */
public final class StickActionClickListener implements View.OnClickListener {
    public final BottomStickActionBar bar;
    public final int kind;

    public StickActionClickListener(BottomStickActionBar bar, int kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only 0 selects like. Every other kind value, not just 1, goes to collect.
        if (kind == 0) {
            bar.setLikeState(!bar.binding.actionLike.busy.get());
        } else {
            bar.setCollectState(!bar.binding.actionCollect.busy.get());
        }
    }
}
