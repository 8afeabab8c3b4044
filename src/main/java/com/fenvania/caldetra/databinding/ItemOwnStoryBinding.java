/*
 * Turns the item_own_story layout into a set of typed view references. inflate creates the view
 * tree and passes its root to bind, bind looks up ten children by ID and fails on the first absent
 * one, and the constructor stores the root card and the children in final fields, with getRoot
 * returning the card. Code that already holds an inflated view may call bind directly; the
 * one-argument inflate gives a detached item.
 */
package com.fenvania.caldetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.text.LabelTextView;
import com.fenvania.caldetra.platform.views.text.SmallIconTextItemView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.item_own_story.
 */
public final class ItemOwnStoryBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView itemStoryArticleCountMark;

  @NonNull
  public final AppCompatTextView itemStoryArticlePreviewMark;

  @NonNull
  public final MaterialTextView itemStoryBody;

  @NonNull
  public final QMUIRadiusImageView2 itemStoryCover;

  @NonNull
  public final LabelTextView itemStoryDays;

  @NonNull
  public final SmallIconTextItemView itemStoryLikes;

  @NonNull
  public final AppCompatTextView itemStoryState;

  @NonNull
  public final TagLayout itemStoryTag;

  @NonNull
  public final MaterialTextView itemStoryTitle;

  @NonNull
  public final LabelTextView itemStoryViews;

  public ItemOwnStoryBinding(
      @NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView itemStoryArticleCountMark,
      @NonNull AppCompatTextView itemStoryArticlePreviewMark,
      @NonNull MaterialTextView itemStoryBody,
      @NonNull QMUIRadiusImageView2 itemStoryCover,
      @NonNull LabelTextView itemStoryDays,
      @NonNull SmallIconTextItemView itemStoryLikes,
      @NonNull AppCompatTextView itemStoryState,
      @NonNull TagLayout itemStoryTag,
      @NonNull MaterialTextView itemStoryTitle,
      @NonNull LabelTextView itemStoryViews) {
    this.rootView = rootView;
    this.itemStoryArticleCountMark = itemStoryArticleCountMark;
    this.itemStoryArticlePreviewMark = itemStoryArticlePreviewMark;
    this.itemStoryBody = itemStoryBody;
    this.itemStoryCover = itemStoryCover;
    this.itemStoryDays = itemStoryDays;
    this.itemStoryLikes = itemStoryLikes;
    this.itemStoryState = itemStoryState;
    this.itemStoryTag = itemStoryTag;
    this.itemStoryTitle = itemStoryTitle;
    this.itemStoryViews = itemStoryViews;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the item is created without a parent's layout params and
    // stays detached until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent rather than the item, and bind needs the item's own root; attaching, if asked, is
    // done by addView right after.
    View root = inflater.inflate(R.layout.item_own_story, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child; the exception names the first ID the layout lacks.
   */
  @NonNull
  public static ItemOwnStoryBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each findChildViewById searches the views below rootView, not rootView itself, and lookups
    // run in a fixed order: if both item_story_body and item_story_title were absent, the body ID,
    // checked third, is the one reported.
    missingId: {
      id = R.id.item_story_article_count_mark;
      AppCompatTextView itemStoryArticleCountMark = ViewBindings.findChildViewById(rootView, id);
      if (itemStoryArticleCountMark == null) {
        break missingId;
      }

      id = R.id.item_story_article_preview_mark;
      AppCompatTextView itemStoryArticlePreviewMark = ViewBindings.findChildViewById(rootView, id);
      if (itemStoryArticlePreviewMark == null) {
        break missingId;
      }

      id = R.id.item_story_body;
      MaterialTextView itemStoryBody = ViewBindings.findChildViewById(rootView, id);
      if (itemStoryBody == null) {
        break missingId;
      }

      id = R.id.item_story_cover;
      QMUIRadiusImageView2 itemStoryCover = ViewBindings.findChildViewById(rootView, id);
      if (itemStoryCover == null) {
        break missingId;
      }

      id = R.id.item_story_days;
      LabelTextView itemStoryDays = ViewBindings.findChildViewById(rootView, id);
      if (itemStoryDays == null) {
        break missingId;
      }

      id = R.id.item_story_likes;
      SmallIconTextItemView itemStoryLikes = ViewBindings.findChildViewById(rootView, id);
      if (itemStoryLikes == null) {
        break missingId;
      }

      id = R.id.item_story_state;
      AppCompatTextView itemStoryState = ViewBindings.findChildViewById(rootView, id);
      if (itemStoryState == null) {
        break missingId;
      }

      id = R.id.item_story_tag;
      TagLayout itemStoryTag = ViewBindings.findChildViewById(rootView, id);
      if (itemStoryTag == null) {
        break missingId;
      }

      id = R.id.item_story_title;
      MaterialTextView itemStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemStoryTitle == null) {
        break missingId;
      }

      id = R.id.item_story_views;
      LabelTextView itemStoryViews = ViewBindings.findChildViewById(rootView, id);
      if (itemStoryViews == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a MaterialCardView.
      return new ItemOwnStoryBinding((MaterialCardView) rootView, itemStoryArticleCountMark,
          itemStoryArticlePreviewMark, itemStoryBody, itemStoryCover, itemStoryDays,
          itemStoryLikes, itemStoryState, itemStoryTag, itemStoryTitle, itemStoryViews);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/name, so the
    // message points at the layout entry; the thrown type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
