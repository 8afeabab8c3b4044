// Stand-in for the unserved XUI library's MultiTabControlView: a row of check buttons (the app's
// NavCheckListener handles their checks); r is its default selection colour.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MultiTabControlView extends LinearLayout {
    public static int r = 0xFF1E88E5;

    public MultiTabControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
