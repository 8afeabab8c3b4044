/*
 * Pairs a RelativeLayout root with a TopBar, both set once in the constructor. getRoot returns the
 * RelativeLayout, and the binding is built only from views the caller supplies.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.bar.TopBar;

public final class UcropActivityPhotoboxBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TopBar topBar;

  public UcropActivityPhotoboxBinding(RelativeLayout rootView,
      TopBar topBar) {
    this.rootView = rootView;
    this.topBar = topBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
