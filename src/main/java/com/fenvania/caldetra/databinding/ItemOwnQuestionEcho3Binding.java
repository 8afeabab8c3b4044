/*
 * Holds the views of one own question echo item. The constructor takes the ConstraintLayout root
 * and eight children, including a QuestionTitleView, body and echo texts, a date, a members view,
 * a single cover image and a NineImageLayout, and keeps each in a final field. getRoot returns the
 * root. No lookup or validation happens here, so whoever constructs it supplies every view.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.question.QuestionReplyMemberView;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.text.QuestionTitleView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.item_own_question_echo_3.
 */
public final class ItemOwnQuestionEcho3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BodyTextView bodyView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView echoButton;

  @NonNull
  public final QuestionReplyMemberView members;

  @NonNull
  public final QMUIRadiusImageView2 questionEchoImageCover;

  /**
   * A single cover (questionEchoImageCover) and a NineImageLayout are both held at once; this
   * class does not choose between them, so showing or hiding each is left to the code that fills
   * the item.
   */
  @NonNull
  public final NineImageLayout questionEchoNineImageLayout;

  @NonNull
  public final ContentTextView questionEchoText;

  @NonNull
  public final QuestionTitleView questionTitle;

  public ItemOwnQuestionEcho3Binding(
      @NonNull ConstraintLayout rootView,
      @NonNull BodyTextView bodyView,
      @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView echoButton,
      @NonNull QuestionReplyMemberView members,
      @NonNull QMUIRadiusImageView2 questionEchoImageCover,
      @NonNull NineImageLayout questionEchoNineImageLayout,
      @NonNull ContentTextView questionEchoText,
      @NonNull QuestionTitleView questionTitle) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.date = date;
    this.echoButton = echoButton;
    this.members = members;
    this.questionEchoImageCover = questionEchoImageCover;
    this.questionEchoNineImageLayout = questionEchoNineImageLayout;
    this.questionEchoText = questionEchoText;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
