/*
 * Forwards a radio group's checked button to the stick-top view as a step selection.
 */
package listener;

import android.widget.RadioGroup;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.platform.views.tab.StickTopView;

/** Moves the stick-top view to the step whose button was checked. */
public final class StepCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final StickTopView view;

    public StepCheckListener(StickTopView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, including -1 when the group's check is cleared, leaves the view unchanged.
        if (checkedId == R.id.stick_top_step1) {
            view.selectStep1();
        } else if (checkedId == R.id.stick_top_step2) {
            view.selectStep2();
        }
    }
}
