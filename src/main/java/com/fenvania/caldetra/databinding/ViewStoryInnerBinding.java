/*
 * Keeps references to a story card inside a root ConstraintLayout: an AppCompatImageView icon, a
 * MaterialCardView and an AppCompatTextView title, all given to the constructor.
 * storyInnerContainer and storyTitle repeat siStoryRootView and siStoryTitle, so six fields hold
 * four objects; siStoryIcon has no second name.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View references for R.layout.view_story_inner. Some views are also exposed under a second name
 * (storyInnerContainer, storyTitle), which is the name other callers read.
 */
public final class ViewStoryInnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView siStoryIcon;

  @NonNull
  public final MaterialCardView siStoryRootView;

  @NonNull
  public final AppCompatTextView siStoryTitle;

  /**
   * Same MaterialCardView as siStoryRootView, so a click listener or background set here also
   * applies when the card is reached through the other name.
   */
  @NonNull
  public final MaterialCardView storyInnerContainer;

  @NonNull
  public final AppCompatTextView storyTitle;

  public ViewStoryInnerBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView siStoryIcon,
      @NonNull MaterialCardView siStoryRootView,
      @NonNull AppCompatTextView siStoryTitle) {
    this.rootView = rootView;
    this.siStoryIcon = siStoryIcon;
    this.siStoryRootView = siStoryRootView;
    this.siStoryTitle = siStoryTitle;
    this.storyInnerContainer = siStoryRootView;
    this.storyTitle = siStoryTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
