/*
 * Holds the top bar and a DataRefreshView of the message screen under a LinearLayoutCompat root.
 * Both children and the root are passed to the constructor, since this class declares no inflate
 * or bind method.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.DataRefreshView;
import com.fenvania.caldetra.platform.views.bar.TopBar;

/**
 * View references for R.layout.fragment_message.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final DataRefreshView dataRefreshView;

  @NonNull
  public final TopBar topbar;

  public FragmentMessageBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull DataRefreshView dataRefreshView,
      @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.dataRefreshView = dataRefreshView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayoutCompat root given to the constructor.
    return rootView;
  }
}
