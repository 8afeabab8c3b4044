/*
 * Holds the views of a story info card: a MaterialCardView root, a rounded cover image, and
 * MaterialTextViews for detail and title. Unlike ItemStoryBinding it has no inflate or bind
 * methods, so the caller must find the children and pass them in.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.item_title_story_info.
 */
public final class ItemTitleStoryInfoBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final QMUIRadiusImageView2 itemStoryCover;

  @NonNull
  public final MaterialTextView itemStoryDetail;

  @NonNull
  public final MaterialTextView itemStoryTitle;

  public ItemTitleStoryInfoBinding(
      @NonNull MaterialCardView rootView,
      @NonNull QMUIRadiusImageView2 itemStoryCover,
      @NonNull MaterialTextView itemStoryDetail,
      @NonNull MaterialTextView itemStoryTitle) {
    // Detail and title share a type, so their argument order is the only thing keeping each text
    // in its own view.
    this.rootView = rootView;
    this.itemStoryCover = itemStoryCover;
    this.itemStoryDetail = itemStoryDetail;
    this.itemStoryTitle = itemStoryTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
