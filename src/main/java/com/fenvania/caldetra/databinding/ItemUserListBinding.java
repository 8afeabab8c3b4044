/*
 * Keeps references to a user-list row: the ConstraintLayout root, avatar and identity images, name
 * and detail texts, and a FollowedView. Each field is set once in the constructor from its
 * argument and never changes, so a binding stays tied to one row. getRoot hands back that row's
 * root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.user.FollowedView;
import com.google.android.material.textview.MaterialTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.item_user_list.
 */
public final class ItemUserListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FollowedView followedView;

  @NonNull
  public final QMUIRadiusImageView2 identity;

  @NonNull
  public final QMUIRadiusImageView2 userAvatar;

  @NonNull
  public final MaterialTextView userDetail;

  @NonNull
  public final MaterialTextView userName;

  /**
   * identity and userAvatar share a type, so swapping those two arguments still compiles but binds
   * each field to the other view.
   */
  public ItemUserListBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FollowedView followedView,
      @NonNull QMUIRadiusImageView2 identity,
      @NonNull QMUIRadiusImageView2 userAvatar,
      @NonNull MaterialTextView userDetail,
      @NonNull MaterialTextView userName) {
    this.rootView = rootView;
    this.followedView = followedView;
    this.identity = identity;
    this.userAvatar = userAvatar;
    this.userDetail = userDetail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
