/*
 * Holds a MaterialCardView root with one AppCompatTextView, exposed as both text and talkTitle.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ViewTalkBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView text;

  // Same views under the names other callers read.
  @NonNull
  public final AppCompatTextView talkTitle;

  /**
   * talkTitle is set to the same text argument, so writing a title through either field changes
   * the one view.
   */
  public ViewTalkBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
    this.talkTitle = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
