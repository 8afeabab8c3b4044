/*
 * Keeps references to an invited-story card: a MaterialCardView root with a cover image, a
 * BodyTextView number and a title text view. The constructor only stores them, and getRoot returns
 * the card.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.google.android.material.card.MaterialCardView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.item_story_invited.
 */
public final class ItemStoryInvitedBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final QMUIRadiusImageView2 cover;

  @NonNull
  public final BodyTextView num;

  @NonNull
  public final AppCompatTextView title;

  public ItemStoryInvitedBinding(
      @NonNull MaterialCardView rootView,
      @NonNull QMUIRadiusImageView2 cover,
      @NonNull BodyTextView num,
      @NonNull AppCompatTextView title) {
    // The card itself is the root, so layout or click settings meant for the whole item go on
    // rootView rather than on a child.
    this.rootView = rootView;
    this.cover = cover;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
