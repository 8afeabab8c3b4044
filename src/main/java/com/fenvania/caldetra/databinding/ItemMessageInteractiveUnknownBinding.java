/*
 * Holds the title, message and tag views of this interactive message row together with their
 * ConstraintLayout root, which getRoot returns. The constructor stores four views and copies three
 * of them into second fields.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.question.TagView;

/**
 * View references for R.layout.item_message_interactive_unknown. Some views are also exposed under
 * a second name (messageView, rootLayout, titleView), which is the name other callers read.
 */
public final class ItemMessageInteractiveUnknownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * messageView, rootLayout and titleView are set from message, rootView and title respectively,
   * so each pair is one object; rootLayout and getRoot therefore give back the same view.
   */
  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleView;

  public ItemMessageInteractiveUnknownBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView message,
      @NonNull TagView tagView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.message = message;
    this.tagView = tagView;
    this.title = title;
    this.messageView = message;
    this.rootLayout = rootView;
    this.titleView = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
