/*
 * Gathers eight AppCompatTextViews of a trade plan header inside a root ConstraintLayout: title,
 * type, mark, expiration time and four cash texts (discount, everyday, original and total). The
 * constructor stores each in a final field, and getRoot returns the root. The binding only holds
 * the views, so formatting amounts is up to whoever sets their text.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View references for R.layout.view_trade_plan_top.
 */
public final class ViewTradePlanTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView discountCash;

  @NonNull
  public final AppCompatTextView everydayCash;

  @NonNull
  public final AppCompatTextView originalCash;

  @NonNull
  public final AppCompatTextView planExpirationTime;

  @NonNull
  public final AppCompatTextView planMark;

  @NonNull
  public final AppCompatTextView planTitle;

  @NonNull
  public final AppCompatTextView planTotalCash;

  @NonNull
  public final AppCompatTextView planType;

  /**
   * All eight child parameters are AppCompatTextView, so an argument order mistake still compiles
   * and, for example, puts the view meant for originalCash into discountCash; match each argument
   * to its parameter name.
   */
  public ViewTradePlanTopBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView discountCash,
      @NonNull AppCompatTextView everydayCash,
      @NonNull AppCompatTextView originalCash,
      @NonNull AppCompatTextView planExpirationTime,
      @NonNull AppCompatTextView planMark,
      @NonNull AppCompatTextView planTitle,
      @NonNull AppCompatTextView planTotalCash,
      @NonNull AppCompatTextView planType) {
    this.rootView = rootView;
    this.discountCash = discountCash;
    this.everydayCash = everydayCash;
    this.originalCash = originalCash;
    this.planExpirationTime = planExpirationTime;
    this.planMark = planMark;
    this.planTitle = planTitle;
    this.planTotalCash = planTotalCash;
    this.planType = planType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
