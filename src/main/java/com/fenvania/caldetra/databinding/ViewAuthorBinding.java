/*
 * Exposes an author block's views under a LinearLayoutCompat root: name, detail and bottom-detail
 * texts, an avatar, and down and VIP icons. The constructor takes seven views but fills nine
 * fields, because nameView and name are both set to the authorName instance. getRoot returns the
 * root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.view_author. Some views are also exposed under a second name
 * (nameView, name), which is the name other callers read.
 */
public final class ViewAuthorBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView authorBottomDetail;

  @NonNull
  public final AppCompatTextView authorDetail;

  @NonNull
  public final AppCompatTextView authorName;

  @NonNull
  public final QMUIRadiusImageView2 authorUserIcon;

  @NonNull
  public final AppCompatImageView icDown;

  @NonNull
  public final AppCompatImageView icVip;

  /**
   * This is the same object as authorName. A text or visibility change made through nameView, name
   * or authorName shows on that one view.
   */
  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView name;

  public ViewAuthorBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView authorBottomDetail,
      @NonNull AppCompatTextView authorDetail,
      @NonNull AppCompatTextView authorName,
      @NonNull QMUIRadiusImageView2 authorUserIcon,
      @NonNull AppCompatImageView icDown,
      @NonNull AppCompatImageView icVip) {
    this.rootView = rootView;
    this.authorBottomDetail = authorBottomDetail;
    this.authorDetail = authorDetail;
    this.authorName = authorName;
    this.authorUserIcon = authorUserIcon;
    this.icDown = icDown;
    this.icVip = icVip;
    // These copies are taken from the authorName argument. Because the fields are final, any
    // further second name must also be assigned here.
    this.nameView = authorName;
    this.name = authorName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
