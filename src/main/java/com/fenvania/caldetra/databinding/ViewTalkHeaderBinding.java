/*
 * Exposes a talk header's views: a root ConstraintLayout holding a QuestionActionBar, an
 * AuthorView, a ContentTextView and a TalkView. Each is passed once to the constructor and kept in
 * a final field with no second names, and getRoot returns the root for attaching.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.question.QuestionActionBar;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.text.TalkView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

/**
 * View references for R.layout.view_talk_header.
 */
public final class ViewTalkHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same QuestionActionBar type as the story content header binding's bar, so code written against
   * that type can drive either layout's bar.
   */
  @NonNull
  public final QuestionActionBar ideaActionBar;

  @NonNull
  public final AuthorView ideaAuthorView;

  @NonNull
  public final ContentTextView ideaContent;

  @NonNull
  public final TalkView talkView;

  public ViewTalkHeaderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull QuestionActionBar ideaActionBar,
      @NonNull AuthorView ideaAuthorView,
      @NonNull ContentTextView ideaContent,
      @NonNull TalkView talkView) {
    this.rootView = rootView;
    this.ideaActionBar = ideaActionBar;
    this.ideaAuthorView = ideaAuthorView;
    this.ideaContent = ideaContent;
    this.talkView = talkView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
