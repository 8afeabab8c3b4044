/*
 * Pairs a QMUIRadiusImageView2 icon with an AppCompatTextView title inside a root
 * LinearLayoutCompat. The constructor stores the three views in final fields, and getRoot returns
 * the root, so callers set the image and text directly on the exposed fields.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.view_small_icon_label.
 */
public final class ViewSmallIconLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIRadiusImageView2 icon;

  @NonNull
  public final AppCompatTextView title;

  public ViewSmallIconLabelBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull QMUIRadiusImageView2 icon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
