// Stand-in for the unserved XUI library's LinkageWebView: a WebView that is one scrolling child of a
// LinkageScrollLayout; a() and b() give its scroll extent and offset, getScrollRange() how far it
// scrolls, c() stops a fling.
package com.xuexiang.xui.widget.layout.linkage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LinkageWebView extends WebView {
    /** The scroll direction of a linkage hand-over (none). */
    public static int j;

    public LinkageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int a(LinkageWebView view) {
        return view.computeVerticalScrollExtent();
    }

    public static int b(LinkageWebView view) {
        return view.computeVerticalScrollOffset();
    }

    public int getScrollRange() {
        return computeVerticalScrollRange() - computeVerticalScrollExtent();
    }

    public void c() {
        flingScroll(0, 0);
    }
}
