/*
 * Holds a title and a detail ReadMoreTextView under a ConstraintLayout root. The constructor
 * stores them, and getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.textview.ReadMoreTextView;

/**
 * View references for R.layout.view_question_echo_header_include.
 */
public final class ViewQuestionEchoHeaderIncludeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ReadMoreTextView detail;

  @NonNull
  public final ReadMoreTextView title;

  /**
   * detail comes before title and both share one type, so swapping the arguments compiles and puts
   * each field on the other view.
   */
  public ViewQuestionEchoHeaderIncludeBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ReadMoreTextView detail,
      @NonNull ReadMoreTextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
