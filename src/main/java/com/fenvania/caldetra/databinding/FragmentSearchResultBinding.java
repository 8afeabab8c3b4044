/*
 * Keeps the search result screen's CommonTabLayout and ViewPager2 together with their
 * ConstraintLayout parent, storing the three constructor arguments unchanged in final fields.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvania.caldetra.platform.views.tab.CommonTabLayout;

/**
 * View references for R.layout.fragment_search_result.
 */
public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout platformQuestionTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentSearchResultBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout platformQuestionTabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.platformQuestionTabLayout = platformQuestionTabLayout;
    this.viewPager = viewPager;
  }

  /**
   * ViewBinding callers use this as the single top view; it is the constructor's first argument
   * and is never replaced.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
