/*
 * Holds the top bar and three contact option rows (email, qqGroup, qqNumber) of a contact settings
 * screen under a ConstraintLayout root. All views come from the constructor, since this class
 * declares no inflate or bind method, and no view has a second name.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

/**
 * View references for R.layout.fragment_contact_setting.
 */
public final class FragmentContactSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OptionItemView email;

  @NonNull
  public final OptionItemView qqGroup;

  @NonNull
  public final OptionItemView qqNumber;

  @NonNull
  public final TopBar topbar;

  public FragmentContactSettingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull OptionItemView email,
      @NonNull OptionItemView qqGroup,
      @NonNull OptionItemView qqNumber,
      @NonNull TopBar topbar) {
    // Each argument is stored as given with no runtime checks; @NonNull only documents the
    // contract.
    this.rootView = rootView;
    this.email = email;
    this.qqGroup = qqGroup;
    this.qqNumber = qqNumber;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
