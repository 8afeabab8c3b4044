/*
 * A ViewBinding with no view fields; its getRoot always returns null.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PopupListMenuBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
