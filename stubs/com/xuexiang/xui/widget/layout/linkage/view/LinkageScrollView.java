// Stand-in for the unserved XUI library's LinkageScrollView: a NestedScrollView that is one scrolling
// child of a LinkageScrollLayout (its linkage calls are the app's ChannelAdapter).
package com.xuexiang.xui.widget.layout.linkage.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class LinkageScrollView extends NestedScrollView {
    public LinkageScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
