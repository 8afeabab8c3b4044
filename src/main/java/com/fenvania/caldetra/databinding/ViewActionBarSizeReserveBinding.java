/*
 * Wraps a single ConstraintLayout with no child fields. getRoot returns exactly the view passed to
 * the constructor, and callers must create that view themselves.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewActionBarSizeReserveBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ViewActionBarSizeReserveBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
