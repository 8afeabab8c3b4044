package com.fenvania.caldetra.platform.views.tab;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;

/**
 * The roam page's unread-message badge: a count shows the badge, 0 hides it.
 */
public class MsgTipView extends MsgView {

    public MsgTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMsgCount(int count) {
        if (count <= 0) {
            // the library's helper would show 0 as a small dot
            setVisibility(GONE);
            return;
        }
        UnreadMsgUtils.show(this, count);
    }
}
