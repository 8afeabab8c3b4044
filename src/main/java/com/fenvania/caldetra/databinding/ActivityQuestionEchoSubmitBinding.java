/*
 * Holds direct references to the echo submit screen's views: constraint root, editor toolbar,
 * question header, the label input view and the top bar. Four alias fields reuse those same
 * objects, and getRoot returns the ConstraintLayout.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.bar.EditorToolBar;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.LabelInputView;
import com.fenvania.caldetra.platform.views.question.QuestionHeader;

/**
 * View references for R.layout.activity_question_echo_submit. Some views are also exposed under a
 * second name (echoEditor, contentView, headerBar, toolbar), which is the name other callers read.
 */
public final class ActivityQuestionEchoSubmitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditorToolBar editorToolBar;

  @NonNull
  public final QuestionHeader questionInfo;

  @NonNull
  public final LabelInputView questionLabelInputView;

  @NonNull
  public final TopBar topbar;

  /**
   * The same LabelInputView as questionLabelInputView.
   */
  @NonNull
  public final LabelInputView echoEditor;

  /**
   * A third name for questionLabelInputView, so text and images set through echoEditor or
   * contentView land in one view.
   */
  @NonNull
  public final LabelInputView contentView;

  /**
   * The same QuestionHeader as questionInfo.
   */
  @NonNull
  public final QuestionHeader headerBar;

  /**
   * The same TopBar as topbar. The names differ only in case.
   */
  @NonNull
  public final TopBar toolbar;

  public ActivityQuestionEchoSubmitBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull EditorToolBar editorToolBar,
      @NonNull QuestionHeader questionInfo,
      @NonNull LabelInputView questionLabelInputView,
      @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.editorToolBar = editorToolBar;
    this.questionInfo = questionInfo;
    this.questionLabelInputView = questionLabelInputView;
    this.topbar = topbar;
    // The aliases are assigned after their source fields from the same parameters, so each pair
    // always holds one reference.
    this.echoEditor = questionLabelInputView;
    this.contentView = questionLabelInputView;
    this.headerBar = questionInfo;
    this.toolbar = topbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
