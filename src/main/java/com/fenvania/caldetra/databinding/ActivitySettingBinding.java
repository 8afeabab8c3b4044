/*
 * Keeps final references to the settings screen's CoordinatorLayout root, five OptionItemView
 * rows, a TopBar and a UserHeaderView, all given to one constructor. userInfoView is a second name
 * for the same UserHeaderView as userHeaderView. Every other field holds its own view.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.OptionItemView;
import com.fenvania.caldetra.platform.views.user.UserHeaderView;

/**
 * View references for R.layout.activity_setting. Some views are also exposed under a second name
 * (userInfoView), which is the name other callers read.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final OptionItemView aboutSetting;

  @NonNull
  public final OptionItemView messageNotify;

  @NonNull
  public final OptionItemView privacySetting;

  @NonNull
  public final OptionItemView settingAccount;

  @NonNull
  public final OptionItemView settingAccountSecurity;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final UserHeaderView userHeaderView;

  @NonNull
  public final UserHeaderView userInfoView;

  /**
   * The five OptionItemView parameters share one type, so the compiler cannot catch a swap. They
   * are stored by position as aboutSetting, messageNotify, privacySetting, settingAccount and
   * settingAccountSecurity. An out-of-order call silently binds each name to the wrong row.
   */
  public ActivitySettingBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull OptionItemView aboutSetting,
      @NonNull OptionItemView messageNotify,
      @NonNull OptionItemView privacySetting,
      @NonNull OptionItemView settingAccount,
      @NonNull OptionItemView settingAccountSecurity,
      @NonNull TopBar toolbar,
      @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.aboutSetting = aboutSetting;
    this.messageNotify = messageNotify;
    this.privacySetting = privacySetting;
    this.settingAccount = settingAccount;
    this.settingAccountSecurity = settingAccountSecurity;
    this.toolbar = toolbar;
    this.userHeaderView = userHeaderView;
    // Copies the reference, so binding.userInfoView == binding.userHeaderView.
    this.userInfoView = userHeaderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
