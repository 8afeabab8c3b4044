// Stand-in for the unserved DslTabLayout library's DslSelector: keeps which tab is selected (h) and
// h() applies that selection to the tabs.
package com.angcyo.tablayout;

import android.view.View;
import android.widget.CompoundButton;

public class DslSelector {
    private final DslTabLayout layout;
    public int h = -1;

    DslSelector(DslTabLayout layout) {
        this.layout = layout;
    }

    public void h() {
        int count = layout.getChildCount();
        if (h < 0 && count > 0) {
            h = 0;
        }
        for (int index = 0; index < count; index++) {
            View tab = layout.getChildAt(index);
            tab.setSelected(index == h);
            if (tab instanceof CompoundButton) {
                ((CompoundButton) tab).setChecked(index == h);
            }
        }
    }
}
