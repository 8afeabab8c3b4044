/*
 * Holds the two child views of one local image item, the close image and the cover image, under
 * final fields beside their ConstraintLayout root, which getRoot returns.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.item_image_local.
 */
public final class ItemImageLocalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageLocalClose;

  @NonNull
  public final QMUIRadiusImageView2 imageLocalCover;

  /**
   * Arguments are stored as given with no checks; the NonNull annotations only tell callers and
   * tools that null is not expected.
   */
  public ItemImageLocalBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageLocalClose,
      @NonNull QMUIRadiusImageView2 imageLocalCover) {
    this.rootView = rootView;
    this.imageLocalClose = imageLocalClose;
    this.imageLocalCover = imageLocalCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
