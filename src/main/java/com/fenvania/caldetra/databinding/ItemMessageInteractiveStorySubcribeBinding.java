/*
 * Stores only the ConstraintLayout root of this interactive message row, unchanged from the
 * constructor; no children are bound, so inner views must be reached through getRoot.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root view of one interactive message row.
 */
public final class ItemMessageInteractiveStorySubcribeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemMessageInteractiveStorySubcribeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
