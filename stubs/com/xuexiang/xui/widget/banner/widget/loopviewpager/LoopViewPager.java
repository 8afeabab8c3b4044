// Stand-in for the unserved XUI library's LoopViewPager: a ViewPager whose adapter is given back as
// the page adapter wrapper.
package com.xuexiang.xui.widget.banner.widget.loopviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopViewPager extends ViewPager {
    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerAdapter getPageAdapterWrapper() {
        return getAdapter();
    }
}
