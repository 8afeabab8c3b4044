/*
 * Holds typed references to the views of one list item: a ConstraintLayout root, an action bar, an
 * author view, two content text views and a talk view. The constructor only stores the six
 * references it is given. getRoot returns the root for code that works with any ViewBinding.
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
 * View references for R.layout.item_question_echo_idea.
 */
public final class ItemQuestionEchoIdeaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QuestionActionBar ideaActionBar;

  @NonNull
  public final AuthorView ideaAuthorView;

  @NonNull
  public final ContentTextView ideaContent;

  @NonNull
  public final ContentTextView ideaContent2;

  @NonNull
  public final TalkView talkView;

  public ItemQuestionEchoIdeaBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull QuestionActionBar ideaActionBar,
      @NonNull AuthorView ideaAuthorView,
      @NonNull ContentTextView ideaContent,
      @NonNull ContentTextView ideaContent2,
      @NonNull TalkView talkView) {
    // Every field is final and set once here, so a binding always points at one fixed view tree;
    // pointing at another tree means building a new instance.
    this.rootView = rootView;
    this.ideaActionBar = ideaActionBar;
    this.ideaAuthorView = ideaAuthorView;
    this.ideaContent = ideaContent;
    this.ideaContent2 = ideaContent2;
    this.talkView = talkView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
