/*
 * A ViewBinding with no view fields; its getRoot method always returns null.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class RequestPermissionDialogFragmentBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
