/*
 * Holds the views of a bottom bar whose root is a LinearLayoutCompat with one image button, and
 * exposes that button under two field names.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ViewBehaviorPlatformBottomBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton button;

  // Same views under the names other callers read.
  @NonNull
  public final AppCompatImageButton actionCore;

  /**
   * The third argument is accepted but not stored. Both button and actionCore receive the same
   * button reference, so either name reaches the one view.
   */
  public ViewBehaviorPlatformBottomBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton button,
      @NonNull LinearLayoutCompat extraLayout) {
    this.rootView = rootView;
    this.button = button;
    this.actionCore = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
