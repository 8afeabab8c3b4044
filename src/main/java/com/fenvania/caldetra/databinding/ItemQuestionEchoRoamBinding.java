/*
 * Stores typed references for one question item that has a QuestionInlineView as well as the
 * action bar, image grid, tag layout, text views, author and region views. The constructor takes
 * nine views and assigns each to its own final field with no lookup or checks, so the caller must
 * already have found every child. getRoot returns the ConstraintLayout root for generic
 * ViewBinding users.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.question.QuestionActionBar;
import com.fenvania.caldetra.platform.views.question.QuestionInlineView;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.text.RegionView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

/**
 * View references for R.layout.item_question_echo_roam.
 */
public final class ItemQuestionEchoRoamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QuestionActionBar questionEchoActionbar;

  @NonNull
  public final NineImageLayout questionEchoNineimagelayout;

  @NonNull
  public final TagLayout questionEchoTagLayout;

  @NonNull
  public final ContentTextView questionEchoText;

  /**
   * Compared with ItemQuestionEchoNormalBinding, this view is the addition; it is passed as the
   * sixth constructor argument, between the content text and the author view.
   */
  @NonNull
  public final QuestionInlineView questionInlineView;

  @NonNull
  public final AuthorView questionItemAuthorView;

  @NonNull
  public final BodyTextView questionItemBodyText;

  @NonNull
  public final RegionView regionView;

  public ItemQuestionEchoRoamBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull QuestionActionBar questionEchoActionbar,
      @NonNull NineImageLayout questionEchoNineimagelayout,
      @NonNull TagLayout questionEchoTagLayout,
      @NonNull ContentTextView questionEchoText,
      @NonNull QuestionInlineView questionInlineView,
      @NonNull AuthorView questionItemAuthorView,
      @NonNull BodyTextView questionItemBodyText,
      @NonNull RegionView regionView) {
    // Unlike ItemQuestionEchoNormalBinding, no second name is set for the image grid, so code
    // written against nineImageLayout on that class has no counterpart here.
    this.rootView = rootView;
    this.questionEchoActionbar = questionEchoActionbar;
    this.questionEchoNineimagelayout = questionEchoNineimagelayout;
    this.questionEchoTagLayout = questionEchoTagLayout;
    this.questionEchoText = questionEchoText;
    this.questionInlineView = questionInlineView;
    this.questionItemAuthorView = questionItemAuthorView;
    this.questionItemBodyText = questionItemBodyText;
    this.regionView = regionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
