/*
 * Holds a ConstraintLayout and one MaterialTextView for author text, storing only what its
 * constructor is given, with no lookup of its own.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ViewItemAuthorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView authorText;

  public ViewItemAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView authorText) {
    this.rootView = rootView;
    this.authorText = authorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
