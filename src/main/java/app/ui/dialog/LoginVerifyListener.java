/*
 * Single-method callback taking a LoginVerifyFragment and a String named number.
 */
package app.ui.dialog;

import com.fenvania.caldetra.platform.fragment.login.LoginVerifyFragment;

public interface LoginVerifyListener {
    void onVerifyCode(LoginVerifyFragment fragment, String number);
}
