/*
 * Wraps views the caller already holds: a LinearLayoutCompat root and a BannerViewPager. The
 * constructor takes eight views (the root, an AuthorView, four MaterialCardViews, the pager and an
 * AppCompatImageView) and keeps only the root and the pager in final fields. getRoot returns the
 * root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fenvania.caldetra.platform.views.user.AuthorView;
import com.zhpan.bannerview.BannerViewPager;

public final class DialogPlatformPlusBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final BannerViewPager bannerViewPager;

    public DialogPlatformPlusBinding(@NonNull LinearLayoutCompat rootView, @NonNull AuthorView authorView, @NonNull MaterialCardView conversationCreateView, @NonNull MaterialCardView editingCreateView, @NonNull BannerViewPager bannerViewPager, @NonNull MaterialCardView shareCreateView, @NonNull MaterialCardView usersFocusView, @NonNull AppCompatImageView iconView) {
        this.rootView = rootView;
        this.bannerViewPager = bannerViewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
