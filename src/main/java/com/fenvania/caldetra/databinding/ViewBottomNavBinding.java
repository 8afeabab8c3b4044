/*
 * Holds the root, a nav bar and four BottomMenuView items of a bottom navigation layout, storing
 * each item under an action-prefixed field name.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.fenvania.caldetra.platform.views.bar.BottomMenuView;

public final class ViewBottomNavBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat navBar;

  // Same views under the names other callers read.
  @NonNull
  public final BottomMenuView actionPlatformMessage;

  @NonNull
  public final BottomMenuView actionPlatformOwn;

  @NonNull
  public final BottomMenuView actionPlatformQuestion;

  @NonNull
  public final BottomMenuView actionPlatformStory;

  /**
   * Parameters map to fields by position, not by name: firstMenu goes to actionPlatformMessage,
   * followPageMenu to actionPlatformOwn, lastMenu to actionPlatformQuestion and mePageMenu to
   * actionPlatformStory. tabView is taken but kept in no field.
   */
  public ViewBottomNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomMenuView firstMenu,
      @NonNull BottomMenuView followPageMenu,
      @NonNull LinearLayoutCompat navBar,
      @NonNull BottomMenuView lastMenu,
      @NonNull BottomMenuView mePageMenu,
      @NonNull DslTabLayout tabView) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.actionPlatformMessage = firstMenu;
    this.actionPlatformOwn = followPageMenu;
    this.actionPlatformQuestion = lastMenu;
    this.actionPlatformStory = mePageMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout given as the first constructor argument, not the nav bar.
    return rootView;
  }

}
