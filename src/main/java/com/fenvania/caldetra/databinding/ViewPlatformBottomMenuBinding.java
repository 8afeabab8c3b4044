/*
 * Pairs a menu icon and its text under a LinearLayoutCompat root. The constructor stores them
 * unchanged, and getRoot returns the root for placement in a parent.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * View references for R.layout.view_platform_bottom_menu.
 */
public final class ViewPlatformBottomMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final MaterialTextView menuText;

  /**
   * Distinct parameter types stop the icon and the text from being swapped at compile time.
   */
  public ViewPlatformBottomMenuBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView menuIcon,
      @NonNull MaterialTextView menuText) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
