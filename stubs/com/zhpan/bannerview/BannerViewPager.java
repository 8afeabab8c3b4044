// Stand-in for the unserved BannerViewPager library's banner: a ViewPager2 (f) over the adapter's
// pages (i), looping and auto-playing as its options (g.a()) say, with an optional indicator (d).
// The app's BannerPageListener is its page callback; a is the shown item's real index; the lifecycle
// it observes (m) pauses and resumes the auto-play.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.BaseIndicatorView;

import java.util.List;

import app.click.BannerPageListener;
import app.indicator.IndicatorOptions;

public class BannerViewPager extends RelativeLayout implements DefaultLifecycleObserver {
    /** The banner's options (R8 names): b loop, c auto-play, interval in ms, l the indicator's. */
    public static final class Options {
        public boolean b = true;
        public boolean c = true;
        public int interval = 3000;
        public final IndicatorOptions l = new IndicatorOptions();
    }

    /** The banner's manager: its options (a()) and the page transformers (c). */
    public static final class Manager {
        private final Options options = new Options();
        public final CompositePageTransformer c = new CompositePageTransformer();

        public Options a() {
            return options;
        }
    }

    public int a;
    public BaseIndicatorView d;
    public final ViewPager2 f;
    public final Manager g = new Manager();
    public BaseBannerAdapter i;
    public Lifecycle m;
    private final Runnable loop = () -> a(this);
    private boolean playing;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        f = new ViewPager2(context);
        f.setPageTransformer(g.c);
        f.registerOnPageChangeCallback(new BannerPageListener(this));
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One auto-play step: shows the next page and plans the following step. */
    public static void a(BannerViewPager pager) {
        BaseBannerAdapter adapter = pager.i;
        if (pager.playing && adapter != null && adapter.a.size() > 1) {
            int next = pager.f.getCurrentItem() + 1;
            pager.f.setCurrentItem(pager.c() ? next : next % adapter.a.size(), true);
            pager.postDelayed(pager.loop, pager.g.a().interval);
        }
    }

    /** Sets the items and shows the first. */
    public void b(List data) {
        stopLoop();
        if (i == null) {
            throw new IllegalStateException("set the adapter (i) before the data");
        }
        Options options = g.a();
        if (options.c) {
            options.b = true;
        }
        i.a = data;
        i.loop = options.b;
        f.setAdapter(i);
        a = 0;
        if (d != null) {
            d.pageSize = data.size();
            d.onPageSelected(0);
        }
        f.setCurrentItem(c() ? BaseBannerAdapter.LOOP_COUNT / 2 - BaseBannerAdapter.LOOP_COUNT / 2 % data.size() : 0, false);
        startLoop();
    }

    /** Whether the banner loops: looping is on and there is more than one item. */
    public boolean c() {
        return g.a().b && i != null && i.a.size() > 1;
    }

    /** Shows the item at a real index. */
    public void d(int item, boolean smooth) {
        if (c()) {
            int size = i.a.size();
            f.setCurrentItem(f.getCurrentItem() + (item - a + size) % size, smooth);
        } else {
            f.setCurrentItem(item, smooth);
        }
    }

    private void startLoop() {
        if (!playing && g.a().c && i != null && i.a.size() > 1) {
            playing = true;
            postDelayed(loop, g.a().interval);
        }
    }

    private void stopLoop() {
        playing = false;
        removeCallbacks(loop);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
