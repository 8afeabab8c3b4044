/*
 * Resets a compound button's checked state to its selected state on every checked change, so
 * selection alone decides it.
 */
package app.tab;

import android.widget.CompoundButton;

public final class CheckedStateSyncListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        compoundButton.setChecked(compoundButton.isSelected());
    }
}
