/*
 * Binds the item_own_question_time_title layout, a ConstraintLayout root holding two
 * AppCompatTextView children, detail and title. inflate finds both children and builds the
 * binding, and getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;

public final class ItemOwnQuestionTimeTitleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView detail;

  public final AppCompatTextView title;

  public ItemOwnQuestionTimeTitleBinding(ConstraintLayout rootView,
      AppCompatTextView detail, AppCompatTextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching to parent, then looks up detail before title. A missing view breaks
   * out with id naming it, so detail is the one reported when both are absent.
   */
  public static ItemOwnQuestionTimeTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_own_question_time_title, parent, false);
    int id;
    missingId: {
      id = R.id.detail;
      AppCompatTextView detail = ViewBindings.findChildViewById(root, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // Casting root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemOwnQuestionTimeTitleBinding((ConstraintLayout) root, detail, title);
    }
    // getResourceName converts the ID kept from the failed lookup into a readable name for the
    // exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
