/*
 * Holds a cover picker's views under a ConstraintLayout root: a selectable radius image, a hint
 * image and a close image. The constructor takes three child views and fills six fields, each
 * extra field pointing at one of those three. getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.view_cover_select. Some views are also exposed under a second name
 * (selectCoverImage, selectedCover, selectCoverHint), which is the name other callers read.
 */
public final class ViewCoverSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageLocalClose;

  @NonNull
  public final QMUIRadiusImageView2 selectImage;

  @NonNull
  public final AppCompatImageView selectImageHint;

  @NonNull
  public final QMUIRadiusImageView2 selectCoverImage;

  /**
   * Set from imageLocalClose, not from selectImage, so anything done through selectedCover affects
   * the close image.
   */
  @NonNull
  public final AppCompatImageView selectedCover;

  @NonNull
  public final AppCompatImageView selectCoverHint;

  public ViewCoverSelectBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageLocalClose,
      @NonNull QMUIRadiusImageView2 selectImage,
      @NonNull AppCompatImageView selectImageHint) {
    this.rootView = rootView;
    this.imageLocalClose = imageLocalClose;
    this.selectImage = selectImage;
    this.selectImageHint = selectImageHint;
    // selectCoverImage is selectImage, selectedCover is imageLocalClose, and selectCoverHint is
    // selectImageHint. All six child fields therefore hold only these three objects.
    this.selectCoverImage = selectImage;
    this.selectedCover = imageLocalClose;
    this.selectCoverHint = selectImageHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
