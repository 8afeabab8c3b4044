/*
 * Holds the top bar and four option rows of the account security settings screen. All are passed
 * to the constructor, since this class declares no inflate or bind method. Two rows carry a second
 * name: emailItem is settingAccountEmail and phoneItem is settingAccountPhoneNumber, so either
 * name reaches the same view.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

/**
 * View references for R.layout.fragment_account_secure_setting. Some views are also exposed under
 * a second name (emailItem, phoneItem), which is the name other callers read.
 */
public final class FragmentAccountSecureSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OptionItemView settingAccountEmail;

  @NonNull
  public final OptionItemView settingAccountLogout;

  @NonNull
  public final OptionItemView settingAccountLogoutProrocol;

  @NonNull
  public final OptionItemView settingAccountPhoneNumber;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final OptionItemView emailItem;

  @NonNull
  public final OptionItemView phoneItem;

  public FragmentAccountSecureSettingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull OptionItemView settingAccountEmail,
      @NonNull OptionItemView settingAccountLogout,
      @NonNull OptionItemView settingAccountLogoutProrocol,
      @NonNull OptionItemView settingAccountPhoneNumber,
      @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.settingAccountEmail = settingAccountEmail;
    this.settingAccountLogout = settingAccountLogout;
    this.settingAccountLogoutProrocol = settingAccountLogoutProrocol;
    this.settingAccountPhoneNumber = settingAccountPhoneNumber;
    this.topbar = topbar;
    // Aliases are set from the constructor arguments, so they hold exactly the objects passed in;
    // the two logout rows get no second name.
    this.emailItem = settingAccountEmail;
    this.phoneItem = settingAccountPhoneNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout passed as the first constructor argument.
    return rootView;
  }
}
