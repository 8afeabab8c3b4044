/*
 * Holds the views of the view_search_recent layout: a root ConstraintLayout with a
 * MaterialTextView title, a SmallIconTextItemView named delete and a FlowTagLayout. Each is set
 * once through the constructor and read through its final field, and getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.flowlayout.FlowTagLayout;
import com.fenvania.caldetra.platform.views.text.SmallIconTextItemView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View references for R.layout.view_search_recent.
 */
public final class ViewSearchRecentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmallIconTextItemView delete;

  @NonNull
  public final FlowTagLayout tagLayout;

  @NonNull
  public final MaterialTextView title;

  /**
   * Fields take the arguments directly with no aliases, so each of the four names reaches exactly
   * one view.
   */
  public ViewSearchRecentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull SmallIconTextItemView delete,
      @NonNull FlowTagLayout tagLayout,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.delete = delete;
    this.tagLayout = tagLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
