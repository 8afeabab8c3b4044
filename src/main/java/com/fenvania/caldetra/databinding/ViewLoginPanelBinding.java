/*
 * Holds a login panel's views under a ConstraintLayout root: a phone-number input, a send-code
 * button, a check box with its detail text, a loginMoreType layout, and the loginTypeQq and
 * loginTypeWx image buttons. The constructor stores these seven children and adds phoneInput and
 * privacyCheck as second names for the phone input and the check box. getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.edittext.EditTextWithText;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

/**
 * View references for R.layout.view_login_panel. Some views are also exposed under a second name
 * (phoneInput, privacyCheck), which is the name other callers read.
 */
public final class ViewLoginPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmoothCheckBox loginCheckBox;

  @NonNull
  public final QMUISpanTouchFixTextView loginDetailText;

  @NonNull
  public final ConstraintLayout loginMoreType;

  @NonNull
  public final EditTextWithText loginPhoneNumberInput;

  @NonNull
  public final AppCompatButton loginSenderVerifyCodeButton;

  /**
   * loginTypeQq and loginTypeWx share a type, so the constructor's argument order alone decides
   * which field gets which button.
   */
  @NonNull
  public final QMUIAlphaImageButton loginTypeQq;

  @NonNull
  public final QMUIAlphaImageButton loginTypeWx;

  /**
   * Same object as loginPhoneNumberInput, so text read or set through either field is the same.
   */
  @NonNull
  public final EditTextWithText phoneInput;

  /**
   * Same object as loginCheckBox, so its checked state is one value whichever field reads it.
   */
  @NonNull
  public final SmoothCheckBox privacyCheck;

  public ViewLoginPanelBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull SmoothCheckBox loginCheckBox,
      @NonNull QMUISpanTouchFixTextView loginDetailText,
      @NonNull ConstraintLayout loginMoreType,
      @NonNull EditTextWithText loginPhoneNumberInput,
      @NonNull AppCompatButton loginSenderVerifyCodeButton,
      @NonNull QMUIAlphaImageButton loginTypeQq,
      @NonNull QMUIAlphaImageButton loginTypeWx) {
    this.rootView = rootView;
    this.loginCheckBox = loginCheckBox;
    this.loginDetailText = loginDetailText;
    this.loginMoreType = loginMoreType;
    this.loginPhoneNumberInput = loginPhoneNumberInput;
    this.loginSenderVerifyCodeButton = loginSenderVerifyCodeButton;
    this.loginTypeQq = loginTypeQq;
    this.loginTypeWx = loginTypeWx;
    this.phoneInput = loginPhoneNumberInput;
    this.privacyCheck = loginCheckBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
