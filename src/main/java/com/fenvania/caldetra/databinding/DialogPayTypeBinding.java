/*
 * Groups the close button and two payment option rows of a dialog under a LinearLayoutCompat root.
 * Callers supply all four views to the constructor, since this class declares no inflate or bind
 * method.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.item.OptionItemView;

/**
 * View references for R.layout.dialog_pay_type.
 */
public final class DialogPayTypeBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final OptionItemView alipayItem;

  @NonNull
  public final OptionItemView wechatItem;

  public DialogPayTypeBinding(
      @NonNull AppCompatImageView closeButton,
      @NonNull LinearLayoutCompat rootView,
      @NonNull OptionItemView alipayItem,
      @NonNull OptionItemView wechatItem) {
    this.closeButton = closeButton;
    this.rootView = rootView;
    this.alipayItem = alipayItem;
    this.wechatItem = wechatItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot returns the container, not closeButton, even though closeButton is the first
    // constructor argument.
    return rootView;
  }
}
