/*
 * Holds direct references to the platform screen's views: coordinator root, app bar, behavior
 * action bar, tab layout, ViewPager2 pager, and the toolbar's more and search buttons. The
 * constructor only stores what it is given, and getRoot returns the CoordinatorLayout.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvania.caldetra.platform.views.tab.BehaviorPlatformActionBar;
import com.fenvania.caldetra.platform.views.tab.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * View references for R.layout.activity_platform. Some views are also exposed under a second name
 * (bottomBar, tabLayout), which is the name other callers read.
 */
public final class ActivityPlatformBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final BehaviorPlatformActionBar behaviorActionBar;

  @NonNull
  public final CommonTabLayout platformTabLayout;

  @NonNull
  public final ViewPager2 platformViewPager;

  @NonNull
  public final MaterialButton toolbarMore;

  @NonNull
  public final MaterialButton toolbarSearch;

  /**
   * Not a separate view. The constructor assigns the behaviorActionBar instance, so both fields
   * always name the same bar.
   */
  @NonNull
  public final BehaviorPlatformActionBar bottomBar;

  /**
   * The same object as platformTabLayout, so setting up tabs through either name acts on one
   * layout.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  public ActivityPlatformBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout,
      @NonNull BehaviorPlatformActionBar behaviorActionBar,
      @NonNull CommonTabLayout platformTabLayout,
      @NonNull ViewPager2 platformViewPager,
      @NonNull MaterialButton toolbarMore,
      @NonNull MaterialButton toolbarSearch) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.behaviorActionBar = behaviorActionBar;
    this.platformTabLayout = platformTabLayout;
    this.platformViewPager = platformViewPager;
    this.toolbarMore = toolbarMore;
    this.toolbarSearch = toolbarSearch;
    // The aliases come from the constructor parameters, so they share their @NonNull guarantee. A
    // new alias has to be assigned here too, or it stays null.
    this.bottomBar = behaviorActionBar;
    this.tabLayout = platformTabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
