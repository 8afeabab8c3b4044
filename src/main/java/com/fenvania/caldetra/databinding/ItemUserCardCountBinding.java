/*
 * Holds direct references to a card layout's views: the MaterialCardView root, two images, two
 * text views, a body text view and a cover container. The constructor stores them as given, with
 * no lookup or check, so each field is exactly the instance the caller passed. getRoot returns the
 * card itself, which is the outermost view of the layout.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * View references for R.layout.item_user_card_count.
 */
public final class ItemUserCardCountBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final BodyTextView titleBody;

  @NonNull
  public final LinearLayoutCompat viewCover;

  public ItemUserCardCountBinding(
      @NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView cover,
      @NonNull AppCompatImageView right,
      @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView title,
      @NonNull BodyTextView titleBody,
      @NonNull LinearLayoutCompat viewCover) {
    this.rootView = rootView;
    this.cover = cover;
    this.right = right;
    this.time = time;
    this.title = title;
    this.titleBody = titleBody;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
