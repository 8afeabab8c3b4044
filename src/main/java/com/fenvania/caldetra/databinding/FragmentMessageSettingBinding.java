/*
 * Holds the top bar and the red dot option row of the message settings screen under a
 * ConstraintLayout root. All are passed to the constructor, since this class declares no inflate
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
 * View references for R.layout.fragment_message_setting.
 */
public final class FragmentMessageSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OptionItemView settingMessageRedDot;

  @NonNull
  public final TopBar topbar;

  public FragmentMessageSettingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull OptionItemView settingMessageRedDot,
      @NonNull TopBar topbar) {
    // Fields keep the references exactly as passed, and this binding defines no second names.
    this.rootView = rootView;
    this.settingMessageRedDot = settingMessageRedDot;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
