/*
 * Wraps one invite-list row so callers can reach its invite button, avatar and name without
 * looking each one up again. inflate builds the row from R.layout.item_user_allow_invite_list and
 * hands the root to bind. bind finds each required child by ID, then either builds the binding or
 * throws with the first ID it could not find. getRoot returns the same ConstraintLayout that bind
 * received.
 */
package com.fenvania.caldetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.google.android.material.textview.MaterialTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.item_user_allow_invite_list.
 */
public final class ItemUserAllowInviteListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView inviteButton;

  @NonNull
  public final QMUIRadiusImageView2 userAvatar;

  @NonNull
  public final MaterialTextView userName;

  public ItemUserAllowInviteListBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView inviteButton,
      @NonNull QMUIRadiusImageView2 userAvatar,
      @NonNull MaterialTextView userName) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAllowInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row gets no layout params derived from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAllowInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root rather than the
    // parent. The parent is passed only so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.item_user_allow_invite_list, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child; the exception names the first ID the layout lacks.
   */
  @NonNull
  public static ItemUserAllowInviteListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.invite_button;
      AppCompatTextView inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      QMUIRadiusImageView2 userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new ItemUserAllowInviteListBinding((ConstraintLayout) rootView, inviteButton,
          userAvatar, userName);
    }
    // Example: if invite_button is found but user_avatar is not, id still holds R.id.user_avatar
    // here. The message then ends with that resource's full name, in the form
    // package:id/user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
