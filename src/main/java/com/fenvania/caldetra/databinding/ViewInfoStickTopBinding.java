/*
 * Holds a title and a RadioGroup with two radio buttons under a ConstraintLayout root. The
 * constructor stores the title, the group and both buttons, and getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.text.BodyTextView;

/**
 * View references for R.layout.view_info_stick_top.
 */
public final class ViewInfoStickTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BodyTextView stickTitle;

  @NonNull
  public final RadioGroup stickTopGroup;

  @NonNull
  public final RadioButton stickTopStep1;

  @NonNull
  public final RadioButton stickTopStep2;

  /**
   * The two RadioButton parameters share a type, so step 1 and step 2 are told apart only by
   * argument order.
   */
  public ViewInfoStickTopBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull BodyTextView stickTitle,
      @NonNull RadioGroup stickTopGroup,
      @NonNull RadioButton stickTopStep1,
      @NonNull RadioButton stickTopStep2) {
    this.rootView = rootView;
    this.stickTitle = stickTitle;
    this.stickTopGroup = stickTopGroup;
    this.stickTopStep1 = stickTopStep1;
    this.stickTopStep2 = stickTopStep2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
