/*
 * Collects the roam screen's views behind final fields: the constructor stores what it is given
 * and getRoot returns the ConstraintLayout at the top. Besides the five views passed in, the
 * constructor fills two more fields itself: viewPager repeats pg2, and msgTip is looked up inside
 * the root by ID.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvania.caldetra.platform.views.tab.SlidingTabLayout;
import com.google.android.material.button.MaterialButton;

/**
 * View references for R.layout.fragment_roam. Some views are also exposed under a second name
 * (viewPager), which is the name other callers read.
 */
public final class FragmentRoamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton actionBar;

  @NonNull
  public final MaterialButton goTop;

  @NonNull
  public final ViewPager2 pg2;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Nullable
  public final com.fenvania.caldetra.platform.views.tab.MsgTipView msgTip;

  public FragmentRoamBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton actionBar,
      @NonNull MaterialButton goTop,
      @NonNull ViewPager2 pg2,
      @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.goTop = goTop;
    this.pg2 = pg2;
    this.tabLayout = tabLayout;
    this.viewPager = pg2;
    // findViewById also checks rootView itself and returns null when no view carries rtv_msg_tip,
    // which is why msgTip is Nullable and callers must test it before use.
    this.msgTip = rootView.findViewById(com.fenvania.caldetra.R.id.rtv_msg_tip);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
