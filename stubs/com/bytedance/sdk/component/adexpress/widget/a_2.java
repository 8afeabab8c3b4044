// Stand-in for the unserved Pangle SDK's window helper (R8 name a): lets a full-screen window draw
// into the display cutout.
package com.bytedance.sdk.component.adexpress.widget;

import android.view.WindowManager;

public final class a_2 {
    private a_2() {
    }

    public static void q(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
