/*
 * Holds follow statistics in a LinearLayoutCompat root: followeeLayout and followerLayout, their
 * number and label MaterialTextViews, and an ipText and ipDetail pair. The constructor stores all
 * nine child views in final fields with no aliases, and getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * View references for R.layout.view_user_follow.
 */
public final class ViewUserFollowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat followeeLayout;

  @NonNull
  public final MaterialTextView followeeNum;

  @NonNull
  public final MaterialTextView followeeText;

  @NonNull
  public final LinearLayoutCompat followerLayout;

  @NonNull
  public final MaterialTextView followerNum;

  @NonNull
  public final MaterialTextView followerText;

  @NonNull
  public final MaterialTextView ipDetail;

  @NonNull
  public final MaterialTextView ipText;

  /**
   * Six MaterialTextView parameters sit side by side, so swapping, say, followeeNum and
   * followerNum compiles but shows each count in the other's slot.
   */
  public ViewUserFollowBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat followeeLayout,
      @NonNull MaterialTextView followeeNum,
      @NonNull MaterialTextView followeeText,
      @NonNull LinearLayoutCompat followerLayout,
      @NonNull MaterialTextView followerNum,
      @NonNull MaterialTextView followerText,
      @NonNull MaterialTextView ipDetail,
      @NonNull MaterialTextView ipText) {
    this.rootView = rootView;
    this.followeeLayout = followeeLayout;
    this.followeeNum = followeeNum;
    this.followeeText = followeeText;
    this.followerLayout = followerLayout;
    this.followerNum = followerNum;
    this.followerText = followerText;
    this.ipDetail = ipDetail;
    this.ipText = ipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
