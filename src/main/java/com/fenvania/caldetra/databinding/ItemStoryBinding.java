/*
 * Turns an item_story view tree into typed fields: a MaterialCardView root with an article count,
 * author view, body text, cover image, title and a LabelTextView for views. inflate builds the
 * tree and passes it to bind, and bind can also be used alone on a tree inflated elsewhere. bind
 * checks the six children in a fixed order and either returns a complete binding or throws, so a
 * returned instance never lacks a child.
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
import com.fenvania.caldetra.platform.views.text.LabelTextView;
import com.fenvania.caldetra.platform.views.user.AuthorView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.item_story.
 */
public final class ItemStoryBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView itemStoryArticleCount;

  @NonNull
  public final AuthorView itemStoryAuthorView;

  @NonNull
  public final MaterialTextView itemStoryBody;

  @NonNull
  public final QMUIRadiusImageView2 itemStoryCover;

  @NonNull
  public final MaterialTextView itemStoryTitle;

  @NonNull
  public final LabelTextView itemStoryViews;

  public ItemStoryBinding(
      @NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView itemStoryArticleCount,
      @NonNull AuthorView itemStoryAuthorView,
      @NonNull MaterialTextView itemStoryBody,
      @NonNull QMUIRadiusImageView2 itemStoryCover,
      @NonNull MaterialTextView itemStoryTitle,
      @NonNull LabelTextView itemStoryViews) {
    this.rootView = rootView;
    this.itemStoryArticleCount = itemStoryArticleCount;
    this.itemStoryAuthorView = itemStoryAuthorView;
    this.itemStoryBody = itemStoryBody;
    this.itemStoryCover = itemStoryCover;
    this.itemStoryTitle = itemStoryTitle;
    this.itemStoryViews = itemStoryViews;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes a null parent and no attaching, giving back a detached card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params. Attaching is
    // then done by hand so the returned root is the card rather than the parent. This requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child; the exception names the first ID the layout lacks.
   */
  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup returns null and breaks out, id names
    // exactly the view that was missing.
    int id;
    missingId: {
      // Checks run in alphabetical ID order. If item_story_body and item_story_views are both
      // absent, only item_story_body appears in the message.
      id = R.id.item_story_article_count;
      AppCompatTextView itemStoryArticleCount = ViewBindings.findChildViewById(rootView, id);
      if (itemStoryArticleCount == null) {
        break missingId;
      }

      id = R.id.item_story_author_view;
      AuthorView itemStoryAuthorView = ViewBindings.findChildViewById(rootView, id);
      if (itemStoryAuthorView == null) {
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

      // Reached only when all six lookups succeed; the cast fails with ClassCastException if
      // rootView is not a MaterialCardView.
      return new ItemStoryBinding((MaterialCardView) rootView, itemStoryArticleCount,
          itemStoryAuthorView, itemStoryBody, itemStoryCover, itemStoryTitle, itemStoryViews);
    }
    // getResourceName turns the numeric ID back into its full resource name for the message. The
    // exception type is NullPointerException even though it signals that the layout does not
    // match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
