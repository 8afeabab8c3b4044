/*
 * Pairs an icon image and a text view under one ConstraintLayout root for a privilege item. The
 * constructor stores all three unchanged, and getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View references for R.layout.item_vip_privilege.
 */
public final class ItemVipPrivilegeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icIcon;

  @NonNull
  public final AppCompatTextView text;

  /**
   * The root and its two children arrive as separate arguments, and nothing here checks that
   * icIcon and text sit inside rootView.
   */
  public ItemVipPrivilegeBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icIcon,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.icIcon = icIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
