/*
 * Gathers a question-echo header's views under one ConstraintLayout root. These are author,
 * header, tag, prompt, region and nine-image views, the echo text, a target title with info and
 * reply buttons, a bottom MaterialTextView, a small icon-text item and an ad frame. The
 * constructor takes thirteen children and fills fifteen child fields, adding adContainer for
 * adView and likeView for storyContentBottomSmallicon. Every field is final and set once, so the
 * binding stays tied to the views it was built with. getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.prompt.PromptView;
import com.fenvania.caldetra.platform.views.question.QuestionEchoHeaderView;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.text.RegionView;
import com.fenvania.caldetra.platform.views.text.SmallIconTextItemView;
import com.fenvania.caldetra.platform.views.user.AuthorView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View references for R.layout.view_question_echo_info_header. Some views are also exposed under a
 * second name (adContainer, likeView), which is the name other callers read.
 */
public final class ViewQuestionEchoInfoHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Also reachable as adContainer. Views added through either field go into this one FrameLayout.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final AuthorView questionEchoAuthorView;

  @NonNull
  public final QuestionEchoHeaderView questionEchoHeader;

  @NonNull
  public final NineImageLayout questionEchoNineImageLayout;

  @NonNull
  public final PromptView questionEchoPrompt;

  @NonNull
  public final TagLayout questionEchoTagLayout;

  @NonNull
  public final ContentTextView questionEchoText;

  @NonNull
  public final AppCompatTextView questionTargetInfoButton;

  /**
   * questionTargetInfoButton and questionTargetReplyButton share a type, so their order in the
   * constructor decides which field gets which button.
   */
  @NonNull
  public final AppCompatTextView questionTargetReplyButton;

  @NonNull
  public final BodyTextView questionTargetTitle;

  @NonNull
  public final RegionView regionView;

  @NonNull
  public final SmallIconTextItemView storyContentBottomSmallicon;

  @NonNull
  public final MaterialTextView storyContentBottomViews;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * The same SmallIconTextItemView as storyContentBottomSmallicon, so any change made through
   * likeView shows on that item.
   */
  @NonNull
  public final SmallIconTextItemView likeView;

  /**
   * Takes fourteen arguments in total, with the root first, and stores each one without any lookup
   * or null check.
   */
  public ViewQuestionEchoInfoHeaderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView,
      @NonNull AuthorView questionEchoAuthorView,
      @NonNull QuestionEchoHeaderView questionEchoHeader,
      @NonNull NineImageLayout questionEchoNineImageLayout,
      @NonNull PromptView questionEchoPrompt,
      @NonNull TagLayout questionEchoTagLayout,
      @NonNull ContentTextView questionEchoText,
      @NonNull AppCompatTextView questionTargetInfoButton,
      @NonNull AppCompatTextView questionTargetReplyButton,
      @NonNull BodyTextView questionTargetTitle,
      @NonNull RegionView regionView,
      @NonNull SmallIconTextItemView storyContentBottomSmallicon,
      @NonNull MaterialTextView storyContentBottomViews) {
    this.rootView = rootView;
    this.adView = adView;
    this.questionEchoAuthorView = questionEchoAuthorView;
    this.questionEchoHeader = questionEchoHeader;
    this.questionEchoNineImageLayout = questionEchoNineImageLayout;
    this.questionEchoPrompt = questionEchoPrompt;
    this.questionEchoTagLayout = questionEchoTagLayout;
    this.questionEchoText = questionEchoText;
    this.questionTargetInfoButton = questionTargetInfoButton;
    this.questionTargetReplyButton = questionTargetReplyButton;
    this.questionTargetTitle = questionTargetTitle;
    this.regionView = regionView;
    this.storyContentBottomSmallicon = storyContentBottomSmallicon;
    this.storyContentBottomViews = storyContentBottomViews;
    // These second names are copied from the arguments after all thirteen direct child fields are
    // set. They follow the adView and storyContentBottomSmallicon parameters, not any other view.
    this.adContainer = adView;
    this.likeView = storyContentBottomSmallicon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
