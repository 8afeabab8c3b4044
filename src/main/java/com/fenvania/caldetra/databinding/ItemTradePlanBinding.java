/*
 * Holds the views of a trade plan row under a ConstraintLayout root: five AppCompatTextViews for
 * daily price, mark, original cash, title and total amount. The constructor stores each reference,
 * and getRoot returns the row.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View references for R.layout.item_trade_plan.
 */
public final class ItemTradePlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dailyPrice;

  @NonNull
  public final AppCompatTextView mark;

  @NonNull
  public final AppCompatTextView originalCash;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalAmount;

  public ItemTradePlanBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dailyPrice,
      @NonNull AppCompatTextView mark,
      @NonNull AppCompatTextView originalCash,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView totalAmount) {
    // All five children share one type and arrive in alphabetical order of field name. Only the
    // parameter position ties each value to its view, so a misordered call compiles silently.
    this.rootView = rootView;
    this.dailyPrice = dailyPrice;
    this.mark = mark;
    this.originalCash = originalCash;
    this.title = title;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
