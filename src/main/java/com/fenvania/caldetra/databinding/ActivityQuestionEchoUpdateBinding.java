/*
 * Holds final references to the views of the question echo update screen, and the constructor sets
 * each one exactly once. The three extra fields are not extra views: echoEditor and imageGrid both
 * point at the questionReplyEditor object, and keyboardLayout points at editorToolBar. Anything
 * done through one name is therefore seen through the other.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.bar.EditorToolBar;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.LabelInputView;

/**
 * View references for R.layout.activity_question_echo_update. Some views are also exposed under a
 * second name (echoEditor, imageGrid, keyboardLayout), which is the name other callers read.
 */
public final class ActivityQuestionEchoUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditorToolBar editorToolBar;

  @NonNull
  public final LabelInputView questionReplyEditor;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final LabelInputView echoEditor;

  @NonNull
  public final LabelInputView imageGrid;

  @NonNull
  public final EditorToolBar keyboardLayout;

  public ActivityQuestionEchoUpdateBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull EditorToolBar editorToolBar,
      @NonNull LabelInputView questionReplyEditor,
      @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.editorToolBar = editorToolBar;
    this.questionReplyEditor = questionReplyEditor;
    this.topbar = topbar;
    // These are reference assignments, so after construction binding.echoEditor and
    // binding.imageGrid are both == binding.questionReplyEditor. imageGrid is typed LabelInputView
    // because it is that same input view.
    this.echoEditor = questionReplyEditor;
    this.imageGrid = questionReplyEditor;
    this.keyboardLayout = editorToolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout passed to the constructor, widened to View as the ViewBinding
    // interface requires.
    return rootView;
  }
}
