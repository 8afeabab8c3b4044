/*
 * Checked-change listener whose branch is fixed by a mode at construction. Mode 0 returns at once;
 * any other mode reads MultiTabControlView.r and casts the group to MultiTabControlView, changing
 * no state.
 */
package app.widget.nav;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.luck.picture.lib.widget.BottomNavBar;
import com.xuexiang.xui.widget.tabbar.MultiTabControlView;

public final class NavCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    /**
     * For modes other than 0 this must be a MultiTabControlView, or the cast in onCheckedChanged
     * throws ClassCastException.
     */
    public final ViewGroup group;

    public NavCheckListener(ViewGroup viewGroup, int i) {
        this.mode = i;
        this.group = viewGroup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ViewGroup viewGroup = this.group;
        switch (this.mode) {
            case 0:
                // the served library runs its own copy of this branch (private there)
                return;
            default:
                int i = MultiTabControlView.r;
                ((MultiTabControlView) viewGroup).getClass();
                return;
        }
    }
}
