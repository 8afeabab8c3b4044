/*
 * Holds direct references to the question echo info screen's views: coordinator root, content
 * list, state layout, banner image, app bar and toolbar. The constructor stores them and then
 * fills five alias fields from the same objects. getRoot returns the CoordinatorLayout.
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
import com.google.android.material.appbar.AppBarLayout;

/**
 * View references for R.layout.activity_question_echo_info. Some views are also exposed under a
 * second name (recyclerView, stateLayout, coverImage, tintView, topBar), which is the name other
 * callers read.
 */
public final class ActivityQuestionEchoInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerview;

  @NonNull
  public final StateLayout multipleStatusView;

  @NonNull
  public final AppCompatImageView questionBannerView;

  @NonNull
  public final AppBarLayout questionEchoInfoAppbarLayout;

  @NonNull
  public final TopBar questionEchoInfoToolbar;

  /**
   * The same RecyclerView as contentRecyclerview.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same StateLayout as multipleStatusView, so state switches made through either name show on
   * one view.
   */
  @NonNull
  public final StateLayout stateLayout;

  /**
   * The same image view as questionBannerView.
   */
  @NonNull
  public final AppCompatImageView coverImage;

  /**
   * Despite its own field, this is the questionEchoInfoToolbar TopBar, not a separate view.
   */
  @NonNull
  public final TopBar tintView;

  @NonNull
  public final TopBar topBar;

  public ActivityQuestionEchoInfoBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView contentRecyclerview,
      @NonNull StateLayout multipleStatusView,
      @NonNull AppCompatImageView questionBannerView,
      @NonNull AppBarLayout questionEchoInfoAppbarLayout,
      @NonNull TopBar questionEchoInfoToolbar) {
    this.rootView = rootView;
    this.contentRecyclerview = contentRecyclerview;
    this.multipleStatusView = multipleStatusView;
    this.questionBannerView = questionBannerView;
    this.questionEchoInfoAppbarLayout = questionEchoInfoAppbarLayout;
    this.questionEchoInfoToolbar = questionEchoInfoToolbar;
    this.recyclerView = contentRecyclerview;
    this.stateLayout = multipleStatusView;
    this.coverImage = questionBannerView;
    // Both tintView and topBar point at questionEchoInfoToolbar, so three fields name a single
    // TopBar, and a change through any of them shows on all three.
    this.tintView = questionEchoInfoToolbar;
    this.topBar = questionEchoInfoToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
