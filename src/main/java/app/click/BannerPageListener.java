/*
 * Maps raw ViewPager2 positions onto real page indexes by taking them modulo the page count, then
 * forwards scroll and selection events to the pager's indicator. Selection also stores the real
 * index in the pager and, in loop mode, re-centres the pager without animation.
 */
package app.click;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.base.BaseIndicatorView;

/**
 * 负责处理 BannerViewPager 的页面切换回调，并同步到指示器。
 */
public final class BannerPageListener extends ViewPager2.OnPageChangeCallback {
    public final BannerViewPager pager;

    public BannerPageListener(BannerViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int pageSize = pager.i.a.size();
        // Adding pageSize before the modulo keeps the result in range: with 3 pages, position 5
        // gives (5 + 3) % 3 = 2. An empty page list yields 0 and the indicator is skipped.
        int current = pageSize == 0 ? 0 : (position + pageSize) % pageSize;
        if (pageSize > 0) {
            BaseIndicatorView indicator = pager.d;
            if (indicator != null) {
                indicator.onPageScrolled(current, positionOffset, positionOffsetPixels);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        int pageSize = pager.i.a.size();
        boolean canLoop = pager.g.a().b;
        int real = pageSize == 0 ? 0 : (position + pageSize) % pageSize;
        pager.a = real;
        if (pageSize > 0 && canLoop) {
            // 循环模式下滑到首尾时跳回中间对应位置
            if (position == 0 || position == 999) {
                if (pager.c()) {
                    // 500 - 500 % size is a multiple of size, so adding real lands on the same
                    // real page: with size 3 and real 2 it gives 498 + 2 = 500, and 500 % 3 = 2.
                    pager.f.setCurrentItem(500 - 500 % pager.i.a.size() + real, false);
                } else {
                    pager.f.setCurrentItem(real, false);
                }
            }
        }
        BaseIndicatorView indicator = pager.d;
        if (indicator != null) {
            indicator.onPageSelected(pager.a);
        }
    }
}
