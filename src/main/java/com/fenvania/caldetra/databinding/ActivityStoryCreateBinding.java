/*
 * Creates and holds the views of the story creation screen. inflate loads the layout and passes
 * the root to bind. bind looks up preview, story_detail, story_select_cover, story_title and
 * toolbar in that order, then either calls the constructor or throws naming the first ID it could
 * not find. The constructor stores the five views and gives four of them a second field:
 * coverPicker, descInput, titleInput and visibilityItem.
 */
package com.fenvania.caldetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.image.CoverSelectView;
import com.fenvania.caldetra.platform.views.item.LabelInputView;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

/**
 * View references for R.layout.activity_story_create. Some views are also exposed under a second
 * name (coverPicker, descInput, titleInput, visibilityItem), which is the name other callers read.
 */
public final class ActivityStoryCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OptionItemView preview;

  @NonNull
  public final LabelInputView storyDetail;

  @NonNull
  public final CoverSelectView storySelectCover;

  @NonNull
  public final LabelInputView storyTitle;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final CoverSelectView coverPicker;

  @NonNull
  public final LabelInputView descInput;

  @NonNull
  public final LabelInputView titleInput;

  @NonNull
  public final OptionItemView visibilityItem;

  /**
   * storyDetail and storyTitle are both LabelInputView, so swapping them compiles unnoticed. The
   * parameter order matches the order in which bind looks the views up.
   */
  public ActivityStoryCreateBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull OptionItemView preview,
      @NonNull LabelInputView storyDetail,
      @NonNull CoverSelectView storySelectCover,
      @NonNull LabelInputView storyTitle,
      @NonNull TopBar toolbar) {
    this.rootView = rootView;
    this.preview = preview;
    this.storyDetail = storyDetail;
    this.storySelectCover = storySelectCover;
    this.storyTitle = storyTitle;
    this.toolbar = toolbar;
    this.coverPicker = storySelectCover;
    this.descInput = storyDetail;
    this.titleInput = storyTitle;
    // visibilityItem is the OptionItemView named preview, and descInput is storyDetail, not
    // storyTitle.
    this.visibilityItem = preview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches, and a given parent only supplies layout
    // params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_story_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child; the exception names the first ID the layout lacks.
   */
  @NonNull
  public static ActivityStoryCreateBinding bind(@NonNull View rootView) {
    // Each lookup first records its ID in id, and a break then jumps past the return with id
    // naming the failed lookup. For example, with story_title missing, toolbar is never looked up
    // and the message names story_title.
    int id;
    missingId: {
      id = R.id.preview;
      OptionItemView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.story_detail;
      LabelInputView storyDetail = ViewBindings.findChildViewById(rootView, id);
      if (storyDetail == null) {
        break missingId;
      }

      id = R.id.story_select_cover;
      CoverSelectView storySelectCover = ViewBindings.findChildViewById(rootView, id);
      if (storySelectCover == null) {
        break missingId;
      }

      id = R.id.story_title;
      LabelInputView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityStoryCreateBinding((ConstraintLayout) rootView, preview, storyDetail,
          storySelectCover, storyTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
