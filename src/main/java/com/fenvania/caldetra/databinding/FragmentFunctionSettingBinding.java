/*
 * Holds the top bar and the single minor mode option row of a function settings screen under a
 * ConstraintLayout root. All are supplied to the constructor, since this class declares no inflate
 * or bind method.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

/**
 * View references for R.layout.fragment_function_setting.
 */
public final class FragmentFunctionSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OptionItemView minorModeSetting;

  @NonNull
  public final TopBar topbar;

  public FragmentFunctionSettingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull OptionItemView minorModeSetting,
      @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.minorModeSetting = minorModeSetting;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root returned here is the container, not minorModeSetting or topbar.
    return rootView;
  }
}
