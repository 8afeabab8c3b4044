/*
 * Wraps only a ConstraintLayout root with no child view fields, so getRoot returns exactly the
 * view passed to the constructor.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewSearchImageTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewSearchImageTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
