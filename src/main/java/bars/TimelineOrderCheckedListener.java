/*
 * Relays the order bar's toggle-group events to the bar's order listener. The listener is fetched
 * again on every event, so one set after this object was attached is still reached.
 */
package bars;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.platform.views.bar.TimelineOrderBar;
import com.google.android.material.button.MaterialButtonToggleGroup;

/** Turns a checked order button into an order value for the bar's listener. */
public final class TimelineOrderCheckedListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final TimelineOrderBar bar;

    public TimelineOrderCheckedListener(TimelineOrderBar bar) {
        this.bar = bar;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        OnOrderCheckListener listener = bar.getOnOrderCheckListener();
        // The toggle group also reports the button being unchecked. Those calls are dropped, so
        // one switch reports once. Any checked id other than R.id.order_last gives 0.
        if (isChecked && listener != null) {
            listener.onOrderChecked(checkedId == R.id.order_last ? 1 : 0);
        }
    }
}
