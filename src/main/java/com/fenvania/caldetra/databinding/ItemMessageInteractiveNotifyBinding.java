/*
 * Keeps just the ConstraintLayout root of this interactive message row; with no child fields, any
 * inner view has to be found from the root that getRoot hands back.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root view of one interactive message row.
 */
public final class ItemMessageInteractiveNotifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemMessageInteractiveNotifyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
