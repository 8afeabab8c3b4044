/*
 * SMS verification-code entry screen, built with a LoginVerifyListener that is kept in
 * requestHelper. createBinding checks the detail text, code button, toolbar and code editor in
 * that order and throws, naming the first one that is missing. initData routes the code button and
 * the back action through handler objects that receive this fragment. onViewCreated swaps any
 * existing a_2 timer for a newly started one, and onDestroy cancels it. clearCodeInput resets
 * every cell of the code editor.
 */
package com.fenvania.caldetra.platform.fragment.login;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.FragmentSmsVerifyCodeBinding;
import com.fenvania.caldetra.platform.fragment.BaseViewBindingFragment;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.xuexiang.xui.widget.button.a_2;
import com.xuexiang.xui.widget.edittext.verify.PwdTextView;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

import app.dispatch.ViewClickHandler;
import navigation.BackClickListener;
import app.ui.dialog.LoginVerifyListener;

/**
 * @description 短信登录验证码输入
 *
 */
public class LoginVerifyFragment extends BaseViewBindingFragment<FragmentSmsVerifyCodeBinding> {

    /**
     * Supplied once through the constructor and final, so each fragment instance stays tied to the
     * listener it was created with.
     */
    public final LoginVerifyListener requestHelper;
    // 定时器
    public a_2 countDownTimer;

    /**
     * 初始化验证码的构造函数
     */
    public LoginVerifyFragment(LoginVerifyListener requestHelper) {
        this.requestHelper = requestHelper;
    }

    @Override
    public final void initData() {
        // Both handlers receive this fragment along with a fixed integer code, so a click is
        // dispatched back into this screen.
        binding.loginVerifyCodeButton.setOnClickListener(new ViewClickHandler(11, this));
        binding.toolbar.setBackClickListener(new BackClickListener(7, this));
    }

    @Override
    public final void initView() {
        binding.toolbar.setTitle("输入验证码");
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_sms_verify_code, null, false);
        int id = R.id.login_detail_text;
        QMUISpanTouchFixTextView detailText = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(view, id);
        if (detailText != null) {
            id = R.id.login_verify_code_button;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.toolbar;
                TopBar bar = (TopBar) ViewBindings.findChildViewById(view, id);
                if (bar != null) {
                    // The code editor is checked last, so a missing editor is reported only after
                    // the text, button and toolbar have all been found.
                    id = R.id.verify_code_edit_text;
                    VerifyCodeEditText codeEditText = (VerifyCodeEditText) ViewBindings.findChildViewById(view, id);
                    if (codeEditText != null) {
                        return new FragmentSmsVerifyCodeBinding((LinearLayoutCompat) view, detailText, button, bar,
                                codeEditText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // countDownTimer is still null if onViewCreated never ran, so the check keeps destruction
        // from throwing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creating the view again on the same instance first cancels the previous timer, so its
        // reference is not lost while it is still started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The new a_2 timer is created with this fragment and started each time the view is
        // created.
        countDownTimer = new a_2(this);
        countDownTimer.start();
    }

    /**
     * 清空验证码输入框
     */
    public final void clearCodeInput() {
        // Visits every cell in the editor's m array: cell 0 gets the i drawable and the other
        // cells get j; with 4 cells, cell 0 gets i and cells 1 to 3 get j.
        for (int i = 0; i < binding.verifyCodeEditText.m.length; i++) {
            if (i == 0) {
                binding.verifyCodeEditText.m[i].setBackgroundDrawable(binding.verifyCodeEditText.i);
            } else {
                binding.verifyCodeEditText.m[i].setBackgroundDrawable(binding.verifyCodeEditText.j);
            }
            PwdTextView pwdTextView = binding.verifyCodeEditText.m[i];
            // Only when the editor's k flag is set is each cell's c flag cleared, followed by
            // invalidate so the view redraws with the new flag.
            if (binding.verifyCodeEditText.k) {
                pwdTextView.c = false;
                pwdTextView.invalidate();
            }
            // The text of every cell is emptied whatever the k flag is.
            binding.verifyCodeEditText.m[i].setText("");
        }
    }
}
