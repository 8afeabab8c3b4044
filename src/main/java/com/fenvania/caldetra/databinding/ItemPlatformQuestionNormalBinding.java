/*
 * Holds the views of one platform question card: the MaterialCardView root, returned by getRoot,
 * and eight children, among them an AuthorView, a QuestionTitleView, body and count texts, a cover
 * image, a TagLayout, an answer label and an answer button. Each constructor argument goes into a
 * final field unchanged.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.text.LabelTextView;
import com.fenvania.caldetra.platform.views.text.QuestionTitleView;
import com.fenvania.caldetra.platform.views.user.AuthorView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View references for R.layout.item_platform_question_normal.
 */
public final class ItemPlatformQuestionNormalBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * questionAnswer is a LabelTextView while questionAnswerButton is an AppCompatTextView; the
   * names differ by one word, so check the type when choosing which one to update.
   */
  @NonNull
  public final LabelTextView questionAnswer;

  @NonNull
  public final AppCompatTextView questionAnswerButton;

  @NonNull
  public final AuthorView questionAuthorView;

  @NonNull
  public final MaterialTextView questionBody;

  @NonNull
  public final MaterialTextView questionCount;

  @NonNull
  public final AppCompatImageView questionCover;

  @NonNull
  public final TagLayout questionTagLayout;

  @NonNull
  public final QuestionTitleView questionTitle;

  /**
   * questionBody and questionCount are both MaterialTextView and adjacent, so passing them swapped
   * compiles and binds each field to the other view.
   */
  public ItemPlatformQuestionNormalBinding(
      @NonNull MaterialCardView rootView,
      @NonNull LabelTextView questionAnswer,
      @NonNull AppCompatTextView questionAnswerButton,
      @NonNull AuthorView questionAuthorView,
      @NonNull MaterialTextView questionBody,
      @NonNull MaterialTextView questionCount,
      @NonNull AppCompatImageView questionCover,
      @NonNull TagLayout questionTagLayout,
      @NonNull QuestionTitleView questionTitle) {
    this.rootView = rootView;
    this.questionAnswer = questionAnswer;
    this.questionAnswerButton = questionAnswerButton;
    this.questionAuthorView = questionAuthorView;
    this.questionBody = questionBody;
    this.questionCount = questionCount;
    this.questionCover = questionCover;
    this.questionTagLayout = questionTagLayout;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
