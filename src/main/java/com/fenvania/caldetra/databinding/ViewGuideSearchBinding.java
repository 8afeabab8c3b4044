/*
 * Implements ViewBinding with no fields and no constructor of its own, so it holds no views.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewGuideSearchBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }

}
