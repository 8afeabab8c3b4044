/*
 * Bundles the root LinearLayoutCompat of this layout with four child views so callers reach them
 * without view lookups. The constructor fills every final field once, and getRoot returns the
 * root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.text.LabelTextView;
import com.fenvania.caldetra.platform.views.text.QuestionTitleView;

/**
 * View references for R.layout.view_question_inline_tag.
 */
public final class ViewQuestionInlineTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final QuestionTitleView title;

  @NonNull
  public final LabelTextView views;

  /**
   * Has the same type as rootView but comes from its own constructor argument. getRoot returns
   * rootView, never this field, so code that attaches the binding must not assume content is the
   * root.
   */
  @NonNull
  public final LinearLayoutCompat content;

  public ViewQuestionInlineTagBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView button,
      @NonNull QuestionTitleView title,
      @NonNull LabelTextView views,
      @NonNull LinearLayoutCompat content) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
    this.views = views;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
