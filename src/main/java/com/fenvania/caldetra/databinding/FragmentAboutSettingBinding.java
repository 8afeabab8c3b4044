package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

/**
 * View references for R.layout.fragment_about_setting.
 */
public final class FragmentAboutSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OptionItemView aboutCheckChannel;

  @NonNull
  public final OptionItemView aboutCheckUpdate;

  @NonNull
  public final OptionItemView aboutCheckVersionCode;

  @NonNull
  public final OptionItemView contactItem;

  @NonNull
  public final AppCompatTextView copyright;

  @NonNull
  public final OptionItemView icpItem;

  @NonNull
  public final TopBar topbar;

  /**
   * Each argument is assigned to the field of the same name; the parameter order here is the order
   * callers must pass the views in.
   */
  public FragmentAboutSettingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull OptionItemView aboutCheckChannel,
      @NonNull OptionItemView aboutCheckUpdate,
      @NonNull OptionItemView aboutCheckVersionCode,
      @NonNull OptionItemView contactItem,
      @NonNull AppCompatTextView copyright,
      @NonNull OptionItemView icpItem,
      @NonNull TopBar topbar) {
    this.rootView = rootView;
    this.aboutCheckChannel = aboutCheckChannel;
    this.aboutCheckUpdate = aboutCheckUpdate;
    this.aboutCheckVersionCode = aboutCheckVersionCode;
    this.contactItem = contactItem;
    this.copyright = copyright;
    this.icpItem = icpItem;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root widened to View.
    return rootView;
  }
}
