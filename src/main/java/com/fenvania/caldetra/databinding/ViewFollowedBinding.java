/*
 * Wraps a ConstraintLayout with one MaterialTextView, exposed as both text and followText.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ViewFollowedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView text;

  // Same views under the names other callers read.
  @NonNull
  public final MaterialTextView followText;

  /**
   * Both text fields are assigned the same argument, so setting text or visibility through either
   * name affects the one view.
   */
  public ViewFollowedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.text = text;
    this.followText = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
