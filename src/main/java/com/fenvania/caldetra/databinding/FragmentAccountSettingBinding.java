/*
 * Holds the top bar and seven option rows of the account settings screen. All are passed to the
 * constructor, since this class declares no inflate or bind method. Six of the rows are also
 * exposed under a shorter name: avatarItem, echoTextItem, genderItem, signatureItem, usernameItem
 * and vipItem point at settingAccountAvatar, settingAccountEchoText, settingAccountGender,
 * settingAccountSign, settingAccountUsername and settingAccountVip. settingAccountLogout is the
 * only row without a second name.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

/**
 * View references for R.layout.fragment_account_setting. Some views are also exposed under a
 * second name (avatarItem, echoTextItem, genderItem, signatureItem, usernameItem, vipItem), which
 * is the name other callers read.
 */
public final class FragmentAccountSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OptionItemView settingAccountAvatar;

  @NonNull
  public final OptionItemView settingAccountEchoText;

  @NonNull
  public final OptionItemView settingAccountGender;

  @NonNull
  public final OptionItemView settingAccountLogout;

  @NonNull
  public final OptionItemView settingAccountSign;

  @NonNull
  public final OptionItemView settingAccountUsername;

  @NonNull
  public final OptionItemView settingAccountVip;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final OptionItemView avatarItem;

  @NonNull
  public final OptionItemView echoTextItem;

  @NonNull
  public final OptionItemView genderItem;

  @NonNull
  public final OptionItemView signatureItem;

  @NonNull
  public final OptionItemView usernameItem;

  @NonNull
  public final OptionItemView vipItem;

  /**
   * The constructor takes eight views after the root; the six alias fields are not parameters and
   * are derived from them.
   */
  public FragmentAccountSettingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull OptionItemView settingAccountAvatar,
      @NonNull OptionItemView settingAccountEchoText,
      @NonNull OptionItemView settingAccountGender,
      @NonNull OptionItemView settingAccountLogout,
      @NonNull OptionItemView settingAccountSign,
      @NonNull OptionItemView settingAccountUsername,
      @NonNull OptionItemView settingAccountVip,
      @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.settingAccountAvatar = settingAccountAvatar;
    this.settingAccountEchoText = settingAccountEchoText;
    this.settingAccountGender = settingAccountGender;
    this.settingAccountLogout = settingAccountLogout;
    this.settingAccountSign = settingAccountSign;
    this.settingAccountUsername = settingAccountUsername;
    this.settingAccountVip = settingAccountVip;
    this.topbar = topbar;
    // Each alias is the same object as its source field, so reading signatureItem is the same as
    // reading settingAccountSign, even though the two names differ in wording.
    this.avatarItem = settingAccountAvatar;
    this.echoTextItem = settingAccountEchoText;
    this.genderItem = settingAccountGender;
    this.signatureItem = settingAccountSign;
    this.usernameItem = settingAccountUsername;
    this.vipItem = settingAccountVip;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root passed in first.
    return rootView;
  }
}
