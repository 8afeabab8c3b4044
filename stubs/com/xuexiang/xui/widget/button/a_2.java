// Stand-in for an R8-renamed count-down of the code screen (a, in XUI's button package): for 60
// seconds the "get code" button shows the seconds left and is disabled, then it offers to send
// again.
package com.xuexiang.xui.widget.button;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.fenvania.caldetra.databinding.FragmentSmsVerifyCodeBinding;
import com.fenvania.caldetra.platform.fragment.login.LoginVerifyFragment;

public final class a_2 extends CountDownTimer {
    private final LoginVerifyFragment fragment;

    public a_2(LoginVerifyFragment fragment) {
        super(60_000L, 1_000L);
        this.fragment = fragment;
    }

    private TextView button() {
        FragmentSmsVerifyCodeBinding binding = (FragmentSmsVerifyCodeBinding) fragment.binding;
        return binding == null ? null : binding.loginVerifyCodeButton;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView button = button();
        if (button != null) {
            button.setEnabled(false);
            button.setText((millisUntilFinished + 999L) / 1000L + "s后重新获取");
        }
    }

    @Override
    public void onFinish() {
        TextView button = button();
        if (button != null) {
            button.setEnabled(true);
            button.setText("重新获取");
        }
    }
}
