/*
 * Wraps a title row under a LinearLayoutCompat root: an AppCompatTextView named btn and a
 * BodyTextView title. The constructor stores both in final fields, and getRoot returns the row.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.text.BodyTextView;

/**
 * View references for R.layout.item_title_commit.
 */
public final class ItemTitleCommitBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btn;

  @NonNull
  public final BodyTextView itemCommitTitle;

  public ItemTitleCommitBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btn,
      @NonNull BodyTextView itemCommitTitle) {
    // No lookup happens here; both children must come from the same inflated row as rootView.
    this.rootView = rootView;
    this.btn = btn;
    this.itemCommitTitle = itemCommitTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
