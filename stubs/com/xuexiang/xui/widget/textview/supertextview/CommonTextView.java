// Stand-in for the unserved XUI library's CommonTextView: a settings row with a left and a right
// text (taps go to the app's CommonTextViewClick); h1 is its default text colour.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CommonTextView extends RelativeLayout {
    public static int h1 = 0xFF373737;
    public final TextView left;
    public final TextView right;

    public CommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        left = new TextView(context);
        left.setTextColor(h1);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(left, leftParams);
        right = new TextView(context);
        right.setTextColor(h1);
        right.setGravity(Gravity.END);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(right, rightParams);
    }
}
