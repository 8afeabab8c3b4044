/*
 * Holds a reply-members strip: a root ConstraintLayout, three QMUIRadiusImageView2 icons, two
 * MaterialTextViews and a plain View, all passed to the constructor. Each of the six children is
 * then stored a second time under another field name. The thirteen fields therefore name only
 * seven objects, and a change made through one name appears under its pair.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.view_question_reply_members. Some views are also exposed under a
 * second name (firstMember, secondMember, thirdMember, fourthMember, infoText, moreText), which is
 * the name other callers read.
 */
public final class ViewQuestionReplyMembersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
  public final QMUIRadiusImageView2 firstMember;

  @NonNull
  public final QMUIRadiusImageView2 secondMember;

  @NonNull
  public final QMUIRadiusImageView2 thirdMember;

  /**
   * Typed as plain View because it holds the placeholder argument, not a fourth icon; only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View fourthMember;

  @NonNull
  public final MaterialTextView infoText;

  @NonNull
  public final MaterialTextView moreText;

  /**
   * Only seven views are parameters; the six alias fields are derived from them, so a caller
   * cannot supply a distinct view for an alias.
   */
  public ViewQuestionReplyMembersBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView members,
      @NonNull View placeholder,
      @NonNull MaterialTextView storyType,
      @NonNull QMUIRadiusImageView2 userIcon1,
      @NonNull QMUIRadiusImageView2 userIcon2,
      @NonNull QMUIRadiusImageView2 userIcon3) {
    this.rootView = rootView;
    this.members = members;
    this.placeholder = placeholder;
    this.storyType = storyType;
    this.userIcon1 = userIcon1;
    this.userIcon2 = userIcon2;
    this.userIcon3 = userIcon3;
    // Aliases are copied from the arguments, so replacing a view means updating both of its
    // fields. For example, storyType and infoText are one MaterialTextView, and setting text on
    // infoText changes what storyType shows.
    this.firstMember = userIcon1;
    this.secondMember = userIcon2;
    this.thirdMember = userIcon3;
    this.fourthMember = placeholder;
    this.infoText = storyType;
    this.moreText = members;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
