/*
 * Gathers the views of a trade list row under a ConstraintLayout root: text views for cash, date
 * and title, plus two image views for state and type. The constructor stores them in final fields,
 * and getRoot returns the row.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View references for R.layout.item_trade_list.
 */
public final class ItemTradeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cash;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView state;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView type;

  public ItemTradeListBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cash,
      @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView state,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView type) {
    this.rootView = rootView;
    this.cash = cash;
    this.date = date;
    // state and type are both AppCompatImageView, so swapping them at the call site compiles and
    // shows each image in the other's slot.
    this.state = state;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
