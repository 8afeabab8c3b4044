/*
 * Holds final references to the user info screen's views plus a nested ViewUserHeaderBinding, and
 * the constructor sets all of them once. Five alias fields reuse those same objects: stateLayout
 * is statusView, tintView and titleBar are topbar, colorView is echoTextTag, and header is
 * userHeader.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.prompt.PromptView;
import com.xuexiang.xui.widget.textview.ReadMoreTextView;

/**
 * View references for R.layout.activity_user_info. Some views are also exposed under a second name
 * (stateLayout, tintView, titleBar, colorView, header), which is the name other callers read.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ReadMoreTextView echoText;

  @NonNull
  public final PromptView echoTextTag;

  @NonNull
  public final StateLayout statusView;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final RecyclerView userCardListView;

  /**
   * A binding object, not a View, so header, which copies this reference, is a binding too.
   */
  @NonNull
  public final ViewUserHeaderBinding userHeader;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TopBar tintView;

  @NonNull
  public final TopBar titleBar;

  @NonNull
  public final PromptView colorView;

  @NonNull
  public final ViewUserHeaderBinding header;

  public ActivityUserInfoBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull ReadMoreTextView echoText,
      @NonNull PromptView echoTextTag,
      @NonNull StateLayout statusView,
      @NonNull TopBar topbar,
      @NonNull RecyclerView userCardListView,
      @NonNull ViewUserHeaderBinding userHeader) {
    this.rootView = rootView;
    this.echoText = echoText;
    this.echoTextTag = echoTextTag;
    this.statusView = statusView;
    this.topbar = topbar;
    this.userCardListView = userCardListView;
    this.userHeader = userHeader;
    this.stateLayout = statusView;
    this.tintView = topbar;
    this.titleBar = topbar;
    // colorView is typed PromptView because it is echoTextTag itself. tintView and titleBar are
    // likewise the one TopBar, so binding.tintView == binding.titleBar.
    this.colorView = echoTextTag;
    this.header = userHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
