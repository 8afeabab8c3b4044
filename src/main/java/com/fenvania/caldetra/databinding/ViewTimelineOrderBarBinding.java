/*
 * Binds an order bar: a root ConstraintLayout with a MaterialTextView title, a
 * MaterialButtonToggleGroup and two MaterialButtons, orderFirst and orderLast. All are set once
 * through the constructor, and getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;

/**
 * View references for R.layout.view_timeline_order_bar.
 */
public final class ViewTimelineOrderBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton orderFirst;

  @NonNull
  public final MaterialButton orderLast;

  /**
   * The group is passed separately from the two buttons, so nothing here checks that they are its
   * children. The group reports checked buttons by view id, so those ids, not these fields,
   * identify a choice.
   */
  @NonNull
  public final MaterialButtonToggleGroup timelineOrderButtonGroup;

  @NonNull
  public final MaterialTextView timelineOrderTitle;

  public ViewTimelineOrderBarBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton orderFirst,
      @NonNull MaterialButton orderLast,
      @NonNull MaterialButtonToggleGroup timelineOrderButtonGroup,
      @NonNull MaterialTextView timelineOrderTitle) {
    this.rootView = rootView;
    this.orderFirst = orderFirst;
    this.orderLast = orderLast;
    this.timelineOrderButtonGroup = timelineOrderButtonGroup;
    this.timelineOrderTitle = timelineOrderTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
