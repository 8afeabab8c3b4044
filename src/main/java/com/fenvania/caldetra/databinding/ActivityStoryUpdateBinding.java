/*
 * Holds final references to the story update screen's ConstraintLayout root, a delete button, an
 * OptionItemView, two LabelInputView inputs, a CoverSelectView and a TopBar. Six alias fields
 * point at those same objects, so the class has thirteen fields but seven distinct views.
 * deleteStory and toolbar are the only non-root views with a single name.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.image.CoverSelectView;
import com.fenvania.caldetra.platform.views.item.LabelInputView;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

/**
 * View references for R.layout.activity_story_update. Some views are also exposed under a second
 * name (coverLayout, coverPicker, detailInput, previewItem, tagLayout, titleInput), which is the
 * name other callers read.
 */
public final class ActivityStoryUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton deleteStory;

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
  public final CoverSelectView coverLayout;

  @NonNull
  public final CoverSelectView coverPicker;

  @NonNull
  public final LabelInputView detailInput;

  @NonNull
  public final OptionItemView previewItem;

  @NonNull
  public final LabelInputView tagLayout;

  @NonNull
  public final LabelInputView titleInput;

  /**
   * storyDetail and storyTitle share a type, so swapping those two arguments compiles but binds
   * detailInput and titleInput to the wrong inputs.
   */
  public ActivityStoryUpdateBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton deleteStory,
      @NonNull OptionItemView preview,
      @NonNull LabelInputView storyDetail,
      @NonNull CoverSelectView storySelectCover,
      @NonNull LabelInputView storyTitle,
      @NonNull TopBar toolbar) {
    this.rootView = rootView;
    this.deleteStory = deleteStory;
    this.preview = preview;
    this.storyDetail = storyDetail;
    this.storySelectCover = storySelectCover;
    this.storyTitle = storyTitle;
    this.toolbar = toolbar;
    // coverLayout and coverPicker are both the storySelectCover object, so binding.coverLayout ==
    // binding.coverPicker.
    this.coverLayout = storySelectCover;
    this.coverPicker = storySelectCover;
    this.detailInput = storyDetail;
    this.previewItem = preview;
    // tagLayout is not a separate view; like detailInput, it is the storyDetail LabelInputView.
    // Changes through either name show in the detail input.
    this.tagLayout = storyDetail;
    this.titleInput = storyTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
