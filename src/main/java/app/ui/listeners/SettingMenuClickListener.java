package app.ui.listeners;

import android.view.View;

import com.fenvania.caldetra.platform.fragment.about.AboutSettingFragment;
import com.fenvania.caldetra.platform.fragment.message.MessageSettingFragment;
import com.fenvania.caldetra.platform.fragment.privacy.PrivacySettingFragment;
import com.fenvania.caldetra.platform.fragment.setting.SettingFragment;
import com.fenvania.caldetra.platform.fragment.user.AccountSecureSettingFragment;
import com.fenvania.caldetra.platform.fragment.user.AccountSettingFragment;

/**
 * One listener per settings menu row. Kind 0 opens the account page, 1 account security, 2
 * messages, 3 privacy and 4 about. Any other kind goes back.
 */
public final class SettingMenuClickListener implements View.OnClickListener {


    public final int kind;
    public final SettingFragment fragment;

    public SettingMenuClickListener(SettingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // A new fragment is created on every click, so no page state carries over between
                // visits.
                AccountSettingFragment accountSettingFragment = new AccountSettingFragment();
                fragment.showInHost(accountSettingFragment);
                break;
            case 1:
                AccountSecureSettingFragment secureSettingFragment = new AccountSecureSettingFragment();
                fragment.showInHost(secureSettingFragment);
                break;
            case 2:
                MessageSettingFragment messageSettingFragment = new MessageSettingFragment();
                fragment.showInHost(messageSettingFragment);
                break;
            case 3:
                PrivacySettingFragment privacySettingFragment = new PrivacySettingFragment();
                fragment.showInHost(privacySettingFragment);
                break;
            case 4:
                AboutSettingFragment aboutSettingFragment = new AboutSettingFragment();
                fragment.showInHost(aboutSettingFragment);
                break;
            default:
                // Kinds outside 0 to 4 pop this page or finish its host instead of opening one.
                fragment.popOrFinish();
                break;
        }
    }
}
