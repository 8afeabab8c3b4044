/*
 * Holds an input row's editable field and its prefix text under a LinearLayoutCompat root. The
 * constructor stores them unchanged, and getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * View references for R.layout.view_edittext.
 */
public final class ViewEdittextBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edittextInput;

  @NonNull
  public final MaterialTextView edittextPrefix;

  /**
   * The two child parameters have unrelated types, so passing the edit field and the prefix in
   * swapped order fails to compile instead of binding the wrong view.
   */
  public ViewEdittextBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edittextInput,
      @NonNull MaterialTextView edittextPrefix) {
    this.rootView = rootView;
    this.edittextInput = edittextInput;
    this.edittextPrefix = edittextPrefix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
