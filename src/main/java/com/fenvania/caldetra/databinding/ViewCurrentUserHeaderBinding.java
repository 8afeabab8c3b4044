/*
 * Gathers a current-user header's views under a RelativeLayout root: username and detail texts,
 * the user's icon, an official marker image and a UserFollowView. The constructor stores each one
 * as given, so every field stays fixed for the life of the binding. getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.user.UserFollowView;
import com.google.android.material.textview.MaterialTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.view_current_user_header.
 */
public final class ViewCurrentUserHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView detail;

  @NonNull
  public final QMUIRadiusImageView2 personUserIcon;

  @NonNull
  public final UserFollowView userFollowView;

  @NonNull
  public final MaterialTextView username;

  @NonNull
  public final QMUIRadiusImageView2 viewUserOfficial;

  /**
   * personUserIcon and viewUserOfficial share a type, as do detail and username, so argument order
   * alone decides which view each of these fields gets.
   */
  public ViewCurrentUserHeaderBinding(
      @NonNull RelativeLayout rootView,
      @NonNull MaterialTextView detail,
      @NonNull QMUIRadiusImageView2 personUserIcon,
      @NonNull UserFollowView userFollowView,
      @NonNull MaterialTextView username,
      @NonNull QMUIRadiusImageView2 viewUserOfficial) {
    this.rootView = rootView;
    this.detail = detail;
    this.personUserIcon = personUserIcon;
    this.userFollowView = userFollowView;
    this.username = username;
    this.viewUserOfficial = viewUserOfficial;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
