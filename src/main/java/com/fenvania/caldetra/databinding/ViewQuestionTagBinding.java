/*
 * Inflates a question tag layout, checks that its two required children exist, and keeps only the
 * title text view in the binding.
 */
package com.fenvania.caldetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;

public final class ViewQuestionTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView title;

  public ViewQuestionTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is then done by hand, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_question_tag, parent, false);
    // Attaching happens before the child checks, so when a child is missing, the exception is
    // thrown with root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // ic_right is only checked for presence and is not kept in any field.
      id = R.id.ic_right;
      AppCompatImageView icRight = ViewBindings.findChildViewById(root, id);
      if (icRight == null) {
        break missingId;
      }

      id = R.id.question_tag_title;
      MaterialTextView questionTagTitle = ViewBindings.findChildViewById(root, id);
      if (questionTagTitle == null) {
        break missingId;
      }

      return new ViewQuestionTagBinding((ConstraintLayout) root, questionTagTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
