/*
 * Wraps a ConstraintLayout root and one BannerViewPager supplied by the caller. The constructor
 * stores the pager in both bannerViewPager and viewPager, so either name reaches the same object,
 * and getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;

public final class FragmentImageGalleryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BannerViewPager bannerViewPager;

    // Same views under the names other callers read.
    @NonNull
    public final BannerViewPager viewPager;

    public FragmentImageGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager bannerViewPager) {
        this.rootView = rootView;
        this.bannerViewPager = bannerViewPager;
        // Both fields are final and set from one argument, so the alias cannot come apart from
        // bannerViewPager.
        this.viewPager = bannerViewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
