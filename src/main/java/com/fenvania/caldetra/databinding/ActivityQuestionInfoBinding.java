/*
 * Keeps final references to the question info screen's CoordinatorLayout root,
 * BehaviorPlatformActionBar, RecyclerView and TopBar, all stored once by the constructor. titleBar
 * is not a fifth view but the same TopBar object as topbar.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.tab.BehaviorPlatformActionBar;

/**
 * View references for R.layout.activity_question_info. Some views are also exposed under a second
 * name (titleBar), which is the name other callers read.
 */
public final class ActivityQuestionInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BehaviorPlatformActionBar behaviorActionBar;

  @NonNull
  public final RecyclerView questionInfoListView;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final TopBar titleBar;

  public ActivityQuestionInfoBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull BehaviorPlatformActionBar behaviorActionBar,
      @NonNull RecyclerView questionInfoListView,
      @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.behaviorActionBar = behaviorActionBar;
    this.questionInfoListView = questionInfoListView;
    this.topbar = topbar;
    // Copies the topbar reference, so binding.titleBar == binding.topbar. Because both fields are
    // final, the two names can never come to point at different bars.
    this.titleBar = topbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the CoordinatorLayout root given to the constructor.
    return rootView;
  }
}
