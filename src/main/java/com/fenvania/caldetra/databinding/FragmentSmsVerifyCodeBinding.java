/*
 * Holds the SMS code screen's views under final fields, taking four children and their
 * LinearLayoutCompat parent from the constructor and returning that parent from getRoot.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

/**
 * View references for R.layout.fragment_sms_verify_code. Some views are also exposed under a
 * second name (codeInputView), which is the name other callers read.
 */
public final class FragmentSmsVerifyCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final QMUISpanTouchFixTextView loginDetailText;

  @NonNull
  public final AppCompatButton loginVerifyCodeButton;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final VerifyCodeEditText verifyCodeEditText;

  /**
   * Same VerifyCodeEditText instance as verifyCodeEditText; both fields are final and set from one
   * argument, so text, listeners or focus applied through either name reach the one view.
   */
  @NonNull
  public final VerifyCodeEditText codeInputView;

  /**
   * Only five views are taken; codeInputView is not a parameter because the constructor derives it
   * from verifyCodeEditText.
   */
  public FragmentSmsVerifyCodeBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull QMUISpanTouchFixTextView loginDetailText,
      @NonNull AppCompatButton loginVerifyCodeButton,
      @NonNull TopBar toolbar,
      @NonNull VerifyCodeEditText verifyCodeEditText) {
    this.rootView = rootView;
    this.loginDetailText = loginDetailText;
    this.loginVerifyCodeButton = loginVerifyCodeButton;
    this.toolbar = toolbar;
    this.verifyCodeEditText = verifyCodeEditText;
    this.codeInputView = verifyCodeEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
