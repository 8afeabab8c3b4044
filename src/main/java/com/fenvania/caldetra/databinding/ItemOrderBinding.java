package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.tab.CommonTabLayout;
import com.fenvania.caldetra.platform.views.text.BodyTextView;

/**
 * View references for R.layout.item_order. Some views are also exposed under a second name (root),
 * which is the name other callers read.
 */
public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BodyTextView orderBodyTextView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout root;

  public ItemOrderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull BodyTextView orderBodyTextView,
      @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.orderBodyTextView = orderBodyTextView;
    this.tabLayout = tabLayout;
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
