/*
 * Holds final references to the search screen's ConstraintLayout root, its QMUIAlphaTextView
 * action and its AppCompatEditText field. searchButton shares the toolbarSearchAction object and
 * searchInput shares toolbarSearchHint. A click listener or text set through either name therefore
 * lands on the same view.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

/**
 * View references for R.layout.activity_search. Some views are also exposed under a second name
 * (searchButton, searchInput), which is the name other callers read.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaTextView toolbarSearchAction;

  @NonNull
  public final AppCompatEditText toolbarSearchHint;

  @NonNull
  public final QMUIAlphaTextView searchButton;

  @NonNull
  public final AppCompatEditText searchInput;

  public ActivitySearchBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaTextView toolbarSearchAction,
      @NonNull AppCompatEditText toolbarSearchHint) {
    this.rootView = rootView;
    this.toolbarSearchAction = toolbarSearchAction;
    this.toolbarSearchHint = toolbarSearchHint;
    this.searchButton = toolbarSearchAction;
    // toolbarSearchHint is typed AppCompatEditText, so searchInput, being the same object, is the
    // editable field itself rather than a separate hint view.
    this.searchInput = toolbarSearchHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
