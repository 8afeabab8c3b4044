/*
 * Holds final references to the views of the web page screen. Objects of this class are built only
 * through the public constructor, since this class declares no inflate or bind method. Two pairs
 * of fields point at the same object: progressBar is rooProgress and titleBar is toolbar. A change
 * made through either name of a pair reaches the one view.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

/**
 * View references for R.layout.activity_webview. Some views are also exposed under a second name
 * (progressBar, titleBar), which is the name other callers read.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HorizontalProgressView rooProgress;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final RelativeLayout webRootView;

  @NonNull
  public final HorizontalProgressView progressBar;

  @NonNull
  public final TopBar titleBar;

  public ActivityWebviewBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull HorizontalProgressView rooProgress,
      @NonNull TopBar toolbar,
      @NonNull RelativeLayout webRootView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rooProgress = rooProgress;
    this.toolbar = toolbar;
    this.webRootView = webRootView;
    // These are aliases, not copies: both names refer to one progress view and one top bar, so
    // progressBar == rooProgress is true.
    this.progressBar = rooProgress;
    this.titleBar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
