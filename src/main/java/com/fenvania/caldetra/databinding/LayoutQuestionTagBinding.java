/*
 * Holds a ConstraintLayout root and a QMUIFloatLayout named tagFlow, both final and set by the
 * constructor. getRoot returns the root, and no inflate method exists, so callers supply the
 * views.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public final class LayoutQuestionTagBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final QMUIFloatLayout tagFlow;

  public LayoutQuestionTagBinding(ConstraintLayout rootView,
      QMUIFloatLayout tagFlow) {
    this.rootView = rootView;
    this.tagFlow = tagFlow;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
