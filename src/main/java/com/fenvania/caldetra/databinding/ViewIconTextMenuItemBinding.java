/*
 * Pairs a like-count text with a like icon under a ConstraintLayout root for a menu item. The
 * constructor stores the three views as given, and getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.view_icon_text_menu_item.
 */
public final class ViewIconTextMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView storyContentBottomLikeCount;

  @NonNull
  public final QMUIRadiusImageView2 storyDataLikeIcon;

  /**
   * The text comes before the icon here. Their distinct types mean the compiler rejects them in
   * the other order.
   */
  public ViewIconTextMenuItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView storyContentBottomLikeCount,
      @NonNull QMUIRadiusImageView2 storyDataLikeIcon) {
    this.rootView = rootView;
    this.storyContentBottomLikeCount = storyContentBottomLikeCount;
    this.storyDataLikeIcon = storyDataLikeIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
