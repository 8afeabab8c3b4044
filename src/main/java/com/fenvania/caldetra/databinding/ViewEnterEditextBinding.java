/*
 * Wraps a ConstraintLayout holding one AppCompatEditText that callers can reach under three field
 * names.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewEnterEditextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  // Same views under the names other callers read.
  @NonNull
  public final AppCompatEditText bottomEnterText;

  @NonNull
  public final AppCompatEditText input;

  /**
   * editText, bottomEnterText and input all refer to the single editText argument, so a change
   * made through one name shows through the others.
   */
  public ViewEnterEditextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
    this.bottomEnterText = editText;
    this.input = editText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
