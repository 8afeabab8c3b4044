/*
 * Holds final references to the root ConstraintLayout and its four children of this layout:
 * author, detail, tags and title. They are filled once through the constructor, and getRoot
 * returns the root so it can be attached or set as content.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.text.QuestionTitleView;
import com.fenvania.caldetra.platform.views.user.AuthorView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View references for R.layout.view_question_info_header_data.
 */
public final class ViewQuestionInfoHeaderDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AuthorView author;

  @NonNull
  public final MaterialTextView detail;

  @NonNull
  public final TagLayout tags;

  @NonNull
  public final QuestionTitleView title;

  public ViewQuestionInfoHeaderDataBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AuthorView author,
      @NonNull MaterialTextView detail,
      @NonNull TagLayout tags,
      @NonNull QuestionTitleView title) {
    this.rootView = rootView;
    this.author = author;
    this.detail = detail;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
