/*
 * Holds an image button's parts under a LinearLayoutCompat root: an icon, a text and an inner
 * container. The constructor stores them and also sets icon to the imageViewIcon instance, so two
 * fields share one image view. getRoot returns the outer root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.view_image_view_button. Some views are also exposed under a second
 * name (icon), which is the name other callers read.
 */
public final class ViewImageViewButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIRadiusImageView2 imageViewIcon;

  /**
   * A separate LinearLayoutCompat from rootView. getRoot never returns this one.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final QMUIAlphaTextView imageViewText;

  @NonNull
  public final QMUIRadiusImageView2 icon;

  public ViewImageViewButtonBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull QMUIRadiusImageView2 imageViewIcon,
      @NonNull LinearLayoutCompat container,
      @NonNull QMUIAlphaTextView imageViewText) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.container = container;
    this.imageViewText = imageViewText;
    this.icon = imageViewIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
