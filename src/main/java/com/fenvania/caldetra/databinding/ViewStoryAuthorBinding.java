/*
 * Holds a story author row: the root ConstraintLayout, author name and members texts, a
 * placeholder View, a storyType text and three round icons, all passed to the constructor.
 * firstAvatar, secondAvatar, thirdAvatar and memberCount repeat userIcon1 to userIcon3 and
 * members. The twelve fields therefore refer to only eight objects.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.view_story_author. Some views are also exposed under a second name
 * (firstAvatar, secondAvatar, thirdAvatar, memberCount), which is the name other callers read.
 */
public final class ViewStoryAuthorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView authorName;

  @NonNull
  public final MaterialTextView members;

  @NonNull
  public final View placeholder;

  @NonNull
  public final MaterialTextView storyType;

  @NonNull
  public final QMUIRadiusImageView2 userIcon1;

  @NonNull
  public final QMUIRadiusImageView2 userIcon2;

  @NonNull
  public final QMUIRadiusImageView2 userIcon3;

  @NonNull
  public final QMUIRadiusImageView2 firstAvatar;

  @NonNull
  public final QMUIRadiusImageView2 secondAvatar;

  @NonNull
  public final QMUIRadiusImageView2 thirdAvatar;

  /**
   * Same MaterialTextView as members, so text written here replaces whatever was set through
   * members.
   */
  @NonNull
  public final MaterialTextView memberCount;

  /**
   * Only eight views come in; the four alias fields are derived from them after the plain fields
   * and cannot be given distinct views.
   */
  public ViewStoryAuthorBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView authorName,
      @NonNull MaterialTextView members,
      @NonNull View placeholder,
      @NonNull MaterialTextView storyType,
      @NonNull QMUIRadiusImageView2 userIcon1,
      @NonNull QMUIRadiusImageView2 userIcon2,
      @NonNull QMUIRadiusImageView2 userIcon3) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.members = members;
    this.placeholder = placeholder;
    this.storyType = storyType;
    this.userIcon1 = userIcon1;
    this.userIcon2 = userIcon2;
    this.userIcon3 = userIcon3;
    this.firstAvatar = userIcon1;
    this.secondAvatar = userIcon2;
    this.thirdAvatar = userIcon3;
    this.memberCount = members;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
