/*
 * Holds final references to the splash screen's ConstraintLayout root, two LinearLayoutCompat
 * views and one RelativeLayout. Each non-root view also gets a second field pointing at the same
 * object: linearLayout at bl, centerSpace at infoLayout, and splashContainer at splashAdview.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View references for R.layout.activity_splash. Some views are also exposed under a second name
 * (linearLayout, centerSpace, splashContainer), which is the name other callers read.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bl;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final RelativeLayout splashAdview;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final LinearLayoutCompat centerSpace;

  @NonNull
  public final RelativeLayout splashContainer;

  public ActivitySplashBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bl,
      @NonNull LinearLayoutCompat infoLayout,
      @NonNull RelativeLayout splashAdview) {
    this.rootView = rootView;
    this.bl = bl;
    this.infoLayout = infoLayout;
    this.splashAdview = splashAdview;
    // Only references are copied here. A child added to splashContainer therefore appears in
    // splashAdview as well, because both fields hold one RelativeLayout.
    this.linearLayout = bl;
    this.centerSpace = infoLayout;
    this.splashContainer = splashAdview;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root, typed as View.
    return rootView;
  }
}
