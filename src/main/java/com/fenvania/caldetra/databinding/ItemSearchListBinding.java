/*
 * Keeps references to one search-list row: a ConstraintLayout root and three MaterialTextViews for
 * a count, a number and a title. The constructor only stores them, and getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * View references for R.layout.item_search_list.
 */
public final class ItemSearchListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView searchCount;

  @NonNull
  public final MaterialTextView searchNo;

  @NonNull
  public final MaterialTextView searchTitle;

  public ItemSearchListBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView searchCount,
      @NonNull MaterialTextView searchNo,
      @NonNull MaterialTextView searchTitle) {
    // All three children share one type, so swapping two arguments at a call site still compiles
    // and silently mixes up which text goes where.
    this.rootView = rootView;
    this.searchCount = searchCount;
    this.searchNo = searchNo;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
