/*
 * Holds a ConstraintLayout with one AppCompatTextView and exposes the root under a second field
 * name, root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewLastNotMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView text;

  // Same views under the names other callers read.
  @NonNull
  public final ConstraintLayout root;

  /**
   * root is assigned rootView, so getRoot(), rootView and root all return the same
   * ConstraintLayout.
   */
  public ViewLastNotMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
