package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View references for R.layout.activity_login. Some views are also exposed under a second name
 * (topCoverImage), which is the name other callers read.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewLoginPanelBinding loginPanel;

  @NonNull
  public final AppCompatImageView topCover;

  @NonNull
  public final AppCompatImageView topCoverImage;

  public ActivityLoginBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ViewLoginPanelBinding loginPanel,
      @NonNull AppCompatImageView topCover) {
    this.rootView = rootView;
    this.loginPanel = loginPanel;
    this.topCover = topCover;
    this.topCoverImage = topCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
