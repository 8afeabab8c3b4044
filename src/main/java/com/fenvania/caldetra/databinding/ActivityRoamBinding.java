/*
 * Pairs the roam screen's CoordinatorLayout root with its StickTopView and ViewPager2. All three
 * fields are final and set once by the constructor, and no view has a second name.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvania.caldetra.platform.views.tab.StickTopView;

/**
 * View references for R.layout.activity_roam.
 */
public final class ActivityRoamBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final StickTopView roamStickTop;

  @NonNull
  public final ViewPager2 roamViewpager;

  public ActivityRoamBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull StickTopView roamStickTop,
      @NonNull ViewPager2 roamViewpager) {
    this.rootView = rootView;
    this.roamStickTop = roamStickTop;
    this.roamViewpager = roamViewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
