// Stand-in for the unserved BannerViewPager library's OverlapPageTransformer: side pages shrink by a
// (a fraction) and slide under the centre page.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class OverlapPageTransformer implements ViewPager2.PageTransformer {
    public float a;

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - a * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setTranslationX(-position * page.getWidth() * a);
        page.setTranslationZ(-distance);
    }
}
