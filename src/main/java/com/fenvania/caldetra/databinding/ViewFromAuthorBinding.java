/*
 * Keeps an author line's icon, title and subtitle under a ConstraintLayout root. Each field is set
 * once from the matching constructor argument, and getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.view_from_author.
 */
public final class ViewFromAuthorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 authorIcon;

  @NonNull
  public final MaterialTextView authorSubtitle;

  @NonNull
  public final MaterialTextView authorUserTitle;

  /**
   * authorSubtitle and authorUserTitle are both MaterialTextView, with the subtitle first. Passing
   * the title before the subtitle would silently swap the two fields.
   */
  public ViewFromAuthorBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 authorIcon,
      @NonNull MaterialTextView authorSubtitle,
      @NonNull MaterialTextView authorUserTitle) {
    this.rootView = rootView;
    this.authorIcon = authorIcon;
    this.authorSubtitle = authorSubtitle;
    this.authorUserTitle = authorUserTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
