/*
 * Binds a ConstraintLayout row that holds a hint text and an avatar image. bind looks up four
 * children by ID, and the constructor fans the two views it keeps out to several alias fields.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ViewIdeaStickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final QMUIRadiusImageView2 avatar;

  // Same views under the names other callers read.
  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView hintTextView;

  @NonNull
  public final QMUIRadiusImageView2 avatarView;

  @NonNull
  public final QMUIRadiusImageView2 avatarImageView;

  /**
   * actionContainer is the root itself. actionText and hintTextView both point at hintText, and
   * avatarView and avatarImageView both point at avatar, so each alias reads the same object as
   * its source field.
   */
  public ViewIdeaStickBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hintText,
      @NonNull QMUIRadiusImageView2 avatar) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.avatar = avatar;
    this.actionContainer = rootView;
    this.actionText = hintText;
    this.hintTextView = hintText;
    this.avatarView = avatar;
    this.avatarImageView = avatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Casts rootView to ConstraintLayout only at the end, so a root of another type throws
   * ClassCastException after all four lookups succeed.
   */
  @NonNull
  public static ViewIdeaStickBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    // Each lookup sets id first. When a break leaves this labeled block, id still holds the ID
    // whose lookup came back null, and the return below is skipped.
    missingId: {
      id = R.id.input_hint;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // input_layout and send_button are only checked for presence; neither is passed to the
      // constructor.
      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.send_button;
      AppCompatTextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      QMUIRadiusImageView2 userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new ViewIdeaStickBinding((ConstraintLayout) rootView, hintText, userAvatar);
    }
    // Names the first ID that was not found, for example "Missing required view with ID:
    // com.fenvania.caldetra:id/input_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
