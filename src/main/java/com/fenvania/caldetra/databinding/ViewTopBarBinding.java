/*
 * Holds a top bar's views under a CoordinatorLayout root: a background View, an AppCompatTextView
 * title and three BlurButtons for back, other and right. Each is stored once by the constructor
 * with no aliases, and getRoot returns the CoordinatorLayout.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.button.BlurButton;

/**
 * View references for R.layout.view_top_bar.
 */
public final class ViewTopBarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatTextView bodyTitle;

  @NonNull
  public final BlurButton toolbarBack;

  @NonNull
  public final BlurButton toolbarOther;

  @NonNull
  public final BlurButton toolbarRight;

  /**
   * The three BlurButton parameters share a type, so argument order at the call site is the only
   * thing tying toolbarBack, toolbarOther and toolbarRight to the right views.
   */
  public ViewTopBarBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull View bgView,
      @NonNull AppCompatTextView bodyTitle,
      @NonNull BlurButton toolbarBack,
      @NonNull BlurButton toolbarOther,
      @NonNull BlurButton toolbarRight) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bodyTitle = bodyTitle;
    this.toolbarBack = toolbarBack;
    this.toolbarOther = toolbarOther;
    this.toolbarRight = toolbarRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
