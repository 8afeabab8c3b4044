/*
 * Holds a bottom action bar's views under a ConstraintLayout root: three ImageTextViews for
 * collect, like and share, plus a MaterialTextView for guide input. The constructor only stores
 * them, and getRoot returns the root so the bar can be placed in a parent.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.image.ImageTextView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View references for R.layout.view_article_bottom_stick_action_bar.
 */
public final class ViewArticleBottomStickActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView actionCollect;

  @NonNull
  public final MaterialTextView actionGuideInput;

  @NonNull
  public final ImageTextView actionLike;

  @NonNull
  public final ImageTextView actionShare;

  /**
   * The collect, like and share parameters share the ImageTextView type. Their order is therefore
   * the only thing that keeps each field on its intended view.
   */
  public ViewArticleBottomStickActionBarBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageTextView actionCollect,
      @NonNull MaterialTextView actionGuideInput,
      @NonNull ImageTextView actionLike,
      @NonNull ImageTextView actionShare) {
    this.rootView = rootView;
    this.actionCollect = actionCollect;
    this.actionGuideInput = actionGuideInput;
    this.actionLike = actionLike;
    this.actionShare = actionShare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
