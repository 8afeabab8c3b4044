/*
 * Binds a user profile header rooted at a ConstraintLayout. bind looks up fourteen children by ID
 * in a fixed order and throws on the first missing one. Thirteen of them go to the constructor,
 * which stores each under its own field and again under one or more alias fields. Because aliases
 * make several fields share one view object, any state set through one name, such as text or
 * visibility, shows through every other name for that view.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.platform.views.button.PrimaryColorButton;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ViewUserHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 avatar;

  @NonNull
  public final QMUIRadiusImageView2 cover;

  @NonNull
  public final PrimaryColorButton followedButton;

  @NonNull
  public final BodyTextView followee;

  @NonNull
  public final BodyTextView follower;

  /**
   * gradientMark is typed as plain View, so it and its alias coverMask offer only View methods.
   */
  @NonNull
  public final View gradientMark;

  @NonNull
  public final QMUIRadiusImageView2 identity;

  @NonNull
  public final AppCompatImageView identityIcon;

  @NonNull
  public final LinearLayoutCompat identityLayout;

  @NonNull
  public final AppCompatTextView identityText;

  @NonNull
  public final MaterialTextView nickname;

  @NonNull
  public final MaterialTextView signature;

  @NonNull
  public final MaterialTextView visitor;

  // Same views under the names other callers read.
  @NonNull
  public final QMUIRadiusImageView2 avatarImage;

  /**
   * followButton and actionButton both refer to followedButton, giving three names for one
   * PrimaryColorButton.
   */
  @NonNull
  public final PrimaryColorButton followButton;

  @NonNull
  public final MaterialTextView signatureText;

  /**
   * usernameText and username both refer to nickname, so three fields name the same
   * MaterialTextView.
   */
  @NonNull
  public final MaterialTextView usernameText;

  // Names UserInfoActivity reads.
  @NonNull
  public final View coverMask;

  /**
   * followerItem is follower and followeeItem is followee; both are declared in one statement and
   * share the one annotation.
   */
  @NonNull
  public final BodyTextView followerItem, followeeItem;

  /**
   * vipIcon is the identity image, not identityIcon, which is a separate AppCompatImageView.
   */
  @NonNull
  public final QMUIRadiusImageView2 vipIcon;

  @NonNull
  public final MaterialTextView username;

  @NonNull
  public final PrimaryColorButton actionButton;

  /**
   * Takes the root plus thirteen children in the same order bind finds them. The alias assignments
   * come after the primary ones and add no new views.
   */
  public ViewUserHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 avatar, @NonNull QMUIRadiusImageView2 cover,
      @NonNull PrimaryColorButton followedButton, @NonNull BodyTextView followee,
      @NonNull BodyTextView follower, @NonNull View gradientMark,
      @NonNull QMUIRadiusImageView2 identity, @NonNull AppCompatImageView identityIcon,
      @NonNull LinearLayoutCompat identityLayout, @NonNull AppCompatTextView identityText,
      @NonNull MaterialTextView nickname, @NonNull MaterialTextView signature,
      @NonNull MaterialTextView visitor) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cover = cover;
    this.followedButton = followedButton;
    this.followee = followee;
    this.follower = follower;
    this.gradientMark = gradientMark;
    this.identity = identity;
    this.identityIcon = identityIcon;
    this.identityLayout = identityLayout;
    this.identityText = identityText;
    this.nickname = nickname;
    this.signature = signature;
    this.visitor = visitor;
    // From here on, each assignment only reuses an argument already stored above. Changing which
    // argument an alias reads changes what every caller of that name sees.
    this.avatarImage = avatar;
    this.followButton = followedButton;
    this.signatureText = signature;
    this.usernameText = nickname;
    this.coverMask = gradientMark;
    this.followerItem = follower;
    this.followeeItem = followee;
    this.vipIcon = identity;
    this.username = nickname;
    this.actionButton = followedButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Casts rootView to ConstraintLayout only after all fourteen lookups pass, so a root of another
   * type fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ViewUserHeaderBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    // IDs are checked in alphabetical order of their names, so the reported view is the first
    // missing one in that order. For example, with both cover and visitor missing, the message
    // names cover.
    missingId: {
      id = R.id.avatar;
      QMUIRadiusImageView2 avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cover;
      QMUIRadiusImageView2 cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.followed_button;
      PrimaryColorButton followedButton = ViewBindings.findChildViewById(rootView, id);
      if (followedButton == null) {
        break missingId;
      }

      id = R.id.followee;
      BodyTextView followee = ViewBindings.findChildViewById(rootView, id);
      if (followee == null) {
        break missingId;
      }

      id = R.id.follower;
      BodyTextView follower = ViewBindings.findChildViewById(rootView, id);
      if (follower == null) {
        break missingId;
      }

      id = R.id.gradient_mark;
      // gradient_mark is looked up as plain View, so any view type at that ID passes this check.
      View gradientMark = ViewBindings.findChildViewById(rootView, id);
      if (gradientMark == null) {
        break missingId;
      }

      id = R.id.identity;
      QMUIRadiusImageView2 identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.identity_icon;
      AppCompatImageView identityIcon = ViewBindings.findChildViewById(rootView, id);
      if (identityIcon == null) {
        break missingId;
      }

      id = R.id.identity_layout;
      LinearLayoutCompat identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      id = R.id.identity_text;
      AppCompatTextView identityText = ViewBindings.findChildViewById(rootView, id);
      if (identityText == null) {
        break missingId;
      }

      id = R.id.nickname;
      MaterialTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.signature;
      MaterialTextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      // user_base_info_layout must exist, but it is not stored in any field or passed on.
      id = R.id.user_base_info_layout;
      ConstraintLayout userBaseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userBaseInfoLayout == null) {
        break missingId;
      }

      id = R.id.visitor;
      MaterialTextView visitor = ViewBindings.findChildViewById(rootView, id);
      if (visitor == null) {
        break missingId;
      }

      // Arguments are passed in lookup order, which also matches the constructor's parameter
      // order.
      return new ViewUserHeaderBinding((ConstraintLayout) rootView, avatar, cover, followedButton,
          followee, follower, gradientMark, identity, identityIcon, identityLayout, identityText,
          nickname, signature, visitor);
    }
    // Names the first missing ID, for example "Missing required view with ID:
    // com.fenvania.caldetra:id/nickname".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
