/*
 * Holds four BadgeRadioButton tabs (me, message, push and type) under a ConstraintLayout root.
 * pushButton is filled from domainMenuPush, so the binding has five button fields but only four
 * distinct buttons. getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.tab.BadgeRadioButton;

/**
 * View references for R.layout.view_bottom_fixed_tab. Some views are also exposed under a second
 * name (pushButton), which is the name other callers read.
 */
public final class ViewBottomFixedTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeRadioButton domainMenuMe;

  @NonNull
  public final BadgeRadioButton domainMenuMessage;

  @NonNull
  public final BadgeRadioButton domainMenuPush;

  @NonNull
  public final BadgeRadioButton domainMenuType;

  /**
   * Refers to the same button as domainMenuPush. A badge or checked state set through either name
   * applies to that one view.
   */
  @NonNull
  public final BadgeRadioButton pushButton;

  /**
   * All four tab parameters share one type, so only the argument order keeps me, message, push and
   * type on the right fields.
   */
  public ViewBottomFixedTabBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull BadgeRadioButton domainMenuMe,
      @NonNull BadgeRadioButton domainMenuMessage,
      @NonNull BadgeRadioButton domainMenuPush,
      @NonNull BadgeRadioButton domainMenuType) {
    this.rootView = rootView;
    this.domainMenuMe = domainMenuMe;
    this.domainMenuMessage = domainMenuMessage;
    this.domainMenuPush = domainMenuPush;
    this.domainMenuType = domainMenuType;
    this.pushButton = domainMenuPush;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
