/*
 * Stores final references to the question submit screen's views, filled by one constructor call
 * from views the caller has already located. coverView shares the CoverSelectView held in
 * questionSelectCover. editorLayout shares the body input, not the title input.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.image.CoverSelectView;
import com.fenvania.caldetra.platform.views.item.LabelInputView;

/**
 * View references for R.layout.activity_question_submit. Some views are also exposed under a
 * second name (coverView, editorLayout), which is the name other callers read.
 */
public final class ActivityQuestionSubmitBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LabelInputView questionAskBodyInput;

  @NonNull
  public final LabelInputView questionAskTitleInput;

  @NonNull
  public final CoverSelectView questionSelectCover;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final CoverSelectView coverView;

  @NonNull
  public final LabelInputView editorLayout;

  /**
   * Both LabelInputView parameters have the same type, so swapping them still compiles. The first
   * is stored as questionAskBodyInput and also becomes editorLayout; the second is stored as
   * questionAskTitleInput.
   */
  public ActivityQuestionSubmitBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull LabelInputView questionAskBodyInput,
      @NonNull LabelInputView questionAskTitleInput,
      @NonNull CoverSelectView questionSelectCover,
      @NonNull TopBar toolbar) {
    this.rootView = rootView;
    this.questionAskBodyInput = questionAskBodyInput;
    this.questionAskTitleInput = questionAskTitleInput;
    this.questionSelectCover = questionSelectCover;
    this.toolbar = toolbar;
    this.coverView = questionSelectCover;
    // editorLayout follows questionAskBodyInput, so text read through it is the question body.
    this.editorLayout = questionAskBodyInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
