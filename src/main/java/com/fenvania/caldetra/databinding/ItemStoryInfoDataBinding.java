/*
 * Holds a ConstraintLayout root for a story info item. Besides the root, the constructor accepts
 * two MaterialTextViews and a second layout, and getRoot returns the rootView argument.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemStoryInfoDataBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemStoryInfoDataBinding(ConstraintLayout rootView,
      MaterialTextView itemData, MaterialTextView itemTitle,
      ConstraintLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
