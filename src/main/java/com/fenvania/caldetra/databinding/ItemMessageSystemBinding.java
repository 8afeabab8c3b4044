/*
 * Binds a system message card: five child views plus their MaterialCardView root arrive through
 * the constructor, are kept in final fields, and each of the six is also stored under a second
 * name. getRoot returns the card. Since each second field is copied from its partner and both are
 * final, a pair can never point at different views.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.text.LabelTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View references for R.layout.item_message_system. Some views are also exposed under a second
 * name (contentView, coverView, createdTimeView, readCountView, rootLayout, titleView), which is
 * the name other callers read.
 */
public final class ItemMessageSystemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView messageContent;

  @NonNull
  public final AppCompatImageView messageCover;

  @NonNull
  public final LabelTextView messageCreatedTime;

  @NonNull
  public final LabelTextView messageReadCount;

  @NonNull
  public final MaterialTextView messageTitle;

  /**
   * Pairs, in order: contentView with messageContent, coverView with messageCover, createdTimeView
   * with messageCreatedTime, readCountView with messageReadCount, rootLayout with rootView,
   * titleView with messageTitle.
   */
  @NonNull
  public final MaterialTextView contentView;

  @NonNull
  public final AppCompatImageView coverView;

  @NonNull
  public final LabelTextView createdTimeView;

  @NonNull
  public final LabelTextView readCountView;

  @NonNull
  public final MaterialCardView rootLayout;

  @NonNull
  public final MaterialTextView titleView;

  /**
   * Six arguments fill twelve fields; adding a view means adding its field and, if other code
   * reads a second name for it, the matching alias assignment below.
   */
  public ItemMessageSystemBinding(
      @NonNull MaterialCardView rootView,
      @NonNull MaterialTextView messageContent,
      @NonNull AppCompatImageView messageCover,
      @NonNull LabelTextView messageCreatedTime,
      @NonNull LabelTextView messageReadCount,
      @NonNull MaterialTextView messageTitle) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageCover = messageCover;
    this.messageCreatedTime = messageCreatedTime;
    this.messageReadCount = messageReadCount;
    this.messageTitle = messageTitle;
    this.contentView = messageContent;
    this.coverView = messageCover;
    this.createdTimeView = messageCreatedTime;
    this.readCountView = messageReadCount;
    this.rootLayout = rootView;
    this.titleView = messageTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
