/*
 * Holds the views of one platform question answer card: the MaterialCardView root plus eight
 * children, among them a FromAuthorView, title and body texts, a NineImageLayout cover, a
 * SmalIconLabelView and three LabelTextViews. The constructor keeps each argument in a final field
 * and getRoot returns the card. Nothing checks that the children sit inside the card, so the
 * caller is responsible for passing matching views.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.text.LabelTextView;
import com.fenvania.caldetra.platform.views.text.SmalIconLabelView;
import com.fenvania.caldetra.platform.views.user.FromAuthorView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View references for R.layout.item_platform_question_answer.
 */
public final class ItemPlatformQuestionAnswerBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final FromAuthorView questionAnswerAuthor;

  @NonNull
  public final MaterialTextView questionAnswerBody;

  @NonNull
  public final NineImageLayout questionAnswerCover;

  @NonNull
  public final SmalIconLabelView questionAnswerIconLabel;

  @NonNull
  public final LabelTextView questionAnswerIdea;

  @NonNull
  public final LabelTextView questionAnswerInfo;

  @NonNull
  public final MaterialTextView questionAnswerTitle;

  @NonNull
  public final LabelTextView questionAnswerViews;

  /**
   * questionAnswerIdea, questionAnswerInfo and questionAnswerViews share the type LabelTextView,
   * so passing two of them in each other's place compiles without error and binds each field to
   * the wrong view.
   */
  public ItemPlatformQuestionAnswerBinding(
      @NonNull MaterialCardView rootView,
      @NonNull FromAuthorView questionAnswerAuthor,
      @NonNull MaterialTextView questionAnswerBody,
      @NonNull NineImageLayout questionAnswerCover,
      @NonNull SmalIconLabelView questionAnswerIconLabel,
      @NonNull LabelTextView questionAnswerIdea,
      @NonNull LabelTextView questionAnswerInfo,
      @NonNull MaterialTextView questionAnswerTitle,
      @NonNull LabelTextView questionAnswerViews) {
    this.rootView = rootView;
    this.questionAnswerAuthor = questionAnswerAuthor;
    this.questionAnswerBody = questionAnswerBody;
    this.questionAnswerCover = questionAnswerCover;
    this.questionAnswerIconLabel = questionAnswerIconLabel;
    this.questionAnswerIdea = questionAnswerIdea;
    this.questionAnswerInfo = questionAnswerInfo;
    this.questionAnswerTitle = questionAnswerTitle;
    this.questionAnswerViews = questionAnswerViews;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
