/*
 * Stores final references to the story content info screen's CoordinatorLayout root, a
 * RecyclerView, a StateLayout, an AppCompatImageView and a TopBar. Each of the four non-root views
 * is also reachable under a second name assigned from the same constructor parameter. The class
 * therefore has nine fields but only five distinct objects.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.fenvania.caldetra.platform.views.bar.TopBar;

/**
 * View references for R.layout.activity_story_content_info. Some views are also exposed under a
 * second name (recyclerView, stateLayout, loadingView, toolbar), which is the name other callers
 * read.
 */
public final class ActivityStoryContentInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerview;

  @NonNull
  public final StateLayout multipleStatusView;

  @NonNull
  public final AppCompatImageView storyBannerView;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatImageView loadingView;

  @NonNull
  public final TopBar toolbar;

  public ActivityStoryContentInfoBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView contentRecyclerview,
      @NonNull StateLayout multipleStatusView,
      @NonNull AppCompatImageView storyBannerView,
      @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.contentRecyclerview = contentRecyclerview;
    this.multipleStatusView = multipleStatusView;
    this.storyBannerView = storyBannerView;
    this.topbar = topbar;
    // recyclerView is contentRecyclerview, stateLayout is multipleStatusView, loadingView is
    // storyBannerView, and toolbar is topbar. Hiding loadingView therefore hides the banner image,
    // since both names refer to one AppCompatImageView.
    this.recyclerView = contentRecyclerview;
    this.stateLayout = multipleStatusView;
    this.loadingView = storyBannerView;
    this.toolbar = topbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the CoordinatorLayout given to the constructor.
    return rootView;
  }
}
