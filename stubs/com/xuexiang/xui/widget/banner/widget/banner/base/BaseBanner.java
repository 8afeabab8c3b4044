// Stand-in for the unserved XUI library's BaseBanner: a ViewPager banner (d) on page g that the
// handler (x, the app's MessageDispatcher kind 4) moves on while d() allows (more than one page);
// u asks for the adapter to be refreshed first.
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.listener.MessageDispatcher;

public class BaseBanner extends RelativeLayout {
    /** The banner's auto-scroll message. */
    public static int z = 1;
    public final ViewPager d;
    public int g;
    public boolean u;
    public final Handler x;

    public BaseBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = createViewPager(context);
        addView(d, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        x = new Handler(Looper.getMainLooper(), new MessageDispatcher(4, this));
    }

    protected ViewPager createViewPager(Context context) {
        return new ViewPager(context);
    }

    /** Whether the banner can move on: it has more than one page. */
    public boolean d() {
        PagerAdapter adapter = d.getAdapter();
        g = d.getCurrentItem();
        return adapter != null && adapter.getCount() > 1;
    }
}
