/*
 * Builds typed references for a small story card whose root is a MaterialCardView holding a cover
 * image and five text views. Callers either inflate the layout, which then hands the tree to bind,
 * or call bind on a view tree they already have; both paths end in the same lookups. bind searches
 * the root for six child IDs and builds the binding only when all are found; otherwise it throws.
 * The resulting instance is immutable, and getRoot returns the card.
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
import com.google.android.material.card.MaterialCardView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.item_select_story_small.
 */
public final class ItemSelectStorySmallBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView storySmallCount;

  @NonNull
  public final QMUIRadiusImageView2 storySmallCover;

  @NonNull
  public final AppCompatTextView storySmallDetail;

  @NonNull
  public final AppCompatTextView storySmallTime;

  @NonNull
  public final AppCompatTextView storySmallTitle;

  @NonNull
  public final AppCompatTextView storyStateText;

  public ItemSelectStorySmallBinding(
      @NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView storySmallCount,
      @NonNull QMUIRadiusImageView2 storySmallCover,
      @NonNull AppCompatTextView storySmallDetail,
      @NonNull AppCompatTextView storySmallTime,
      @NonNull AppCompatTextView storySmallTitle,
      @NonNull AppCompatTextView storyStateText) {
    this.rootView = rootView;
    this.storySmallCount = storySmallCount;
    this.storySmallCover = storySmallCover;
    this.storySmallDetail = storySmallDetail;
    this.storySmallTime = storySmallTime;
    this.storySmallTitle = storySmallTitle;
    this.storyStateText = storyStateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectStorySmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the card comes back detached and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectStorySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand afterwards lets a given parent
    // supply layout params while the returned root is still the card, not the parent. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_story_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child; the exception names the first ID the layout lacks.
   */
  @NonNull
  public static ItemSelectStorySmallBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after any break, it still holds the ID
    // whose lookup just failed, which the code below turns into a resource name.
    int id;
    missingId: {
      id = R.id.story_small_count;
      AppCompatTextView storySmallCount = ViewBindings.findChildViewById(rootView, id);
      if (storySmallCount == null) {
        break missingId;
      }

      // Lookups run in alphabetical ID order. For example, if both story_small_detail and
      // story_state_text are absent, only story_small_detail is reported, because the block exits
      // at its check.
      id = R.id.story_small_cover;
      QMUIRadiusImageView2 storySmallCover = ViewBindings.findChildViewById(rootView, id);
      if (storySmallCover == null) {
        break missingId;
      }

      id = R.id.story_small_detail;
      AppCompatTextView storySmallDetail = ViewBindings.findChildViewById(rootView, id);
      if (storySmallDetail == null) {
        break missingId;
      }

      id = R.id.story_small_time;
      AppCompatTextView storySmallTime = ViewBindings.findChildViewById(rootView, id);
      if (storySmallTime == null) {
        break missingId;
      }

      id = R.id.story_small_title;
      AppCompatTextView storySmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (storySmallTitle == null) {
        break missingId;
      }

      id = R.id.story_state_text;
      AppCompatTextView storyStateText = ViewBindings.findChildViewById(rootView, id);
      if (storyStateText == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; any other root type fails here with
      // ClassCastException even when every child was found.
      return new ItemSelectStorySmallBinding((MaterialCardView) rootView, storySmallCount,
          storySmallCover, storySmallDetail, storySmallTime, storySmallTitle, storyStateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
