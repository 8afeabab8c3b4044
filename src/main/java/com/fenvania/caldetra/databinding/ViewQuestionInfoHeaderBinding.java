/*
 * Keeps typed references to a question info header's views so callers can use them without
 * lookups. The constructor takes the root ConstraintLayout and eight child views and stores them
 * in final fields. getRoot hands back that root for attaching to a parent. The binding has ten
 * fields but holds only nine distinct views, because likeView is filled from the
 * questionBottomSmallicon argument.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.question.QuestionEchoHeaderView;
import com.fenvania.caldetra.platform.views.question.QuestionReplyMemberView;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.fenvania.caldetra.platform.views.text.SmallIconTextItemView;
import com.fenvania.caldetra.platform.views.user.AuthorView;
import com.google.android.material.textview.MaterialTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.view_question_info_header. Some views are also exposed under a
 * second name (likeView), which is the name other callers read.
 */
public final class ViewQuestionInfoHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bottomViews;

  @NonNull
  public final BodyTextView questionBodyText;

  @NonNull
  public final SmallIconTextItemView questionBottomSmallicon;

  @NonNull
  public final QMUIRadiusImageView2 questionCover;

  @NonNull
  public final QuestionEchoHeaderView questionHeaderView;

  @NonNull
  public final AuthorView questionInfoAuthor;

  @NonNull
  public final TagLayout questionInfoTagLayout;

  @NonNull
  public final QuestionReplyMemberView questionReplyMembers;

  /**
   * Not a separate widget: it holds the same SmallIconTextItemView as questionBottomSmallicon, so
   * text or listeners set through either name land on one view.
   */
  @NonNull
  public final SmallIconTextItemView likeView;

  public ViewQuestionInfoHeaderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bottomViews,
      @NonNull BodyTextView questionBodyText,
      @NonNull SmallIconTextItemView questionBottomSmallicon,
      @NonNull QMUIRadiusImageView2 questionCover,
      @NonNull QuestionEchoHeaderView questionHeaderView,
      @NonNull AuthorView questionInfoAuthor,
      @NonNull TagLayout questionInfoTagLayout,
      @NonNull QuestionReplyMemberView questionReplyMembers) {
    this.rootView = rootView;
    this.bottomViews = bottomViews;
    this.questionBodyText = questionBodyText;
    this.questionBottomSmallicon = questionBottomSmallicon;
    this.questionCover = questionCover;
    this.questionHeaderView = questionHeaderView;
    this.questionInfoAuthor = questionInfoAuthor;
    this.questionInfoTagLayout = questionInfoTagLayout;
    this.questionReplyMembers = questionReplyMembers;
    // Copied from an argument rather than taking its own parameter. If questionBottomSmallicon is
    // ever bound to another view, this line must change with it, or the two names will point at
    // different widgets.
    this.likeView = questionBottomSmallicon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
