/*
 * Collects the views of one search-result question item: action bar, image grid, tag layout,
 * content text, a QuestionTitleView, author view and body text. Compared with the feed question
 * bindings, it adds the title view and has no region view. The constructor stores each reference
 * without lookup, and getRoot returns the ConstraintLayout root. The grid is also exposed as
 * imageGrid, which is the same instance as questionEchoNineimagelayout.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.question.QuestionActionBar;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.text.QuestionTitleView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

/**
 * View references for R.layout.item_search_question_echo_normal. Some views are also exposed under
 * a second name (imageGrid), which is the name other callers read.
 */
public final class ItemSearchQuestionEchoNormalBinding implements ViewBinding {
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
   * Among the question-echo bindings shown, only this one has a title view; it is the sixth
   * constructor argument.
   */
  @NonNull
  public final QuestionTitleView questionEchoTitle;

  @NonNull
  public final AuthorView questionItemAuthorView;

  @NonNull
  public final BodyTextView questionItemBodyText;

  @NonNull
  public final NineImageLayout imageGrid;

  public ItemSearchQuestionEchoNormalBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull QuestionActionBar questionEchoActionbar,
      @NonNull NineImageLayout questionEchoNineimagelayout,
      @NonNull TagLayout questionEchoTagLayout,
      @NonNull ContentTextView questionEchoText,
      @NonNull QuestionTitleView questionEchoTitle,
      @NonNull AuthorView questionItemAuthorView,
      @NonNull BodyTextView questionItemBodyText) {
    this.rootView = rootView;
    this.questionEchoActionbar = questionEchoActionbar;
    this.questionEchoNineimagelayout = questionEchoNineimagelayout;
    this.questionEchoTagLayout = questionEchoTagLayout;
    this.questionEchoText = questionEchoText;
    this.questionEchoTitle = questionEchoTitle;
    this.questionItemAuthorView = questionItemAuthorView;
    this.questionItemBodyText = questionItemBodyText;
    // imageGrid has no constructor parameter of its own, so it always aliases
    // questionEchoNineimagelayout. ItemQuestionEchoNormalBinding names the same alias
    // nineImageLayout, so code shared between the two must read the grid through the long field
    // name.
    this.imageGrid = questionEchoNineimagelayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
