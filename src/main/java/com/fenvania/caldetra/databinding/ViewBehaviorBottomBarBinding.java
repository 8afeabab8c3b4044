/*
 * Holds a LinearLayoutCompat root and one MaterialButton stored as both button and actionCore.
 * getRoot returns the root passed to the constructor.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ViewBehaviorBottomBarBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final MaterialButton button;

  // Same views under the names other callers read.
  public final MaterialButton actionCore;

  public ViewBehaviorBottomBarBinding(LinearLayoutCompat rootView,
      MaterialButton button, MaterialButton button2,
      MaterialButton button3) {
    this.rootView = rootView;
    this.button = button;
    // actionCore is the same object as button, so any change made through one name shows through
    // the other.
    this.actionCore = button;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
