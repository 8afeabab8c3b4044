/*
 * Holds a story intro card: a root ConstraintLayout with a LabelTextView detail, a
 * QMUIRadiusImageView2 icon, a MaterialCardView and an AppCompatTextView title. The constructor
 * takes these five views and gives each of the four children a second field name: container,
 * cover, label and title. The nine fields reach five objects, and either name may be used.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.text.LabelTextView;
import com.google.android.material.card.MaterialCardView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.view_story_intro. Some views are also exposed under a second name
 * (container, cover, label, title), which is the name other callers read.
 */
public final class ViewStoryIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LabelTextView siStoryDetail;

  @NonNull
  public final QMUIRadiusImageView2 siStoryIcon;

  @NonNull
  public final MaterialCardView siStoryRootView;

  @NonNull
  public final AppCompatTextView siStoryTitle;

  @NonNull
  public final MaterialCardView container;

  /**
   * cover is siStoryIcon under another name; unlike the inner story binding, the icon here is a
   * QMUIRadiusImageView2 and does get an alias.
   */
  @NonNull
  public final QMUIRadiusImageView2 cover;

  @NonNull
  public final LabelTextView label;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only these five views are parameters and every field is final, so an alias can never drift
   * from its partner after construction.
   */
  public ViewStoryIntroBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LabelTextView siStoryDetail,
      @NonNull QMUIRadiusImageView2 siStoryIcon,
      @NonNull MaterialCardView siStoryRootView,
      @NonNull AppCompatTextView siStoryTitle) {
    this.rootView = rootView;
    this.siStoryDetail = siStoryDetail;
    this.siStoryIcon = siStoryIcon;
    this.siStoryRootView = siStoryRootView;
    this.siStoryTitle = siStoryTitle;
    this.container = siStoryRootView;
    this.cover = siStoryIcon;
    this.label = siStoryDetail;
    this.title = siStoryTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
