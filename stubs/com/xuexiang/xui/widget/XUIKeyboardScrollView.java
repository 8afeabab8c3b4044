// Stand-in for the unserved XUI library's XUIKeyboardScrollView: a ScrollView that scrolls up by the
// keyboard's height (b_3) when the keyboard opens.
package com.xuexiang.xui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class XUIKeyboardScrollView extends ScrollView {
    public int b_3;

    public XUIKeyboardScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
