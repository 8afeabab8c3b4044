/*
 * Gives typed access to an action bar in a LinearLayoutCompat: two SmallIconTextItemView items,
 * likeItem and shareItem, and a LabelTextView named views. All are set once by the constructor,
 * and getRoot returns the bar for adding to a parent.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.text.LabelTextView;
import com.fenvania.caldetra.platform.views.text.SmallIconTextItemView;

/**
 * View references for R.layout.view_questoin_action_bar.
 */
public final class ViewQuestoinActionBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SmallIconTextItemView likeItem;

  @NonNull
  public final SmallIconTextItemView shareItem;

  @NonNull
  public final LabelTextView views;

  /**
   * Both item parameters share a type, so swapping likeItem and shareItem at a call site still
   * compiles and quietly binds each field to the other view.
   */
  public ViewQuestoinActionBarBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull SmallIconTextItemView likeItem,
      @NonNull SmallIconTextItemView shareItem,
      @NonNull LabelTextView views) {
    this.rootView = rootView;
    this.likeItem = likeItem;
    this.shareItem = shareItem;
    this.views = views;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
