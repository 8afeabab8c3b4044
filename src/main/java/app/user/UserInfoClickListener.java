/*
 * Routes clicks on UserInfoActivity controls by kind: 0 opens SettingActivity, 1 closes the
 * activity, 2 shows an AccountSettingFragment and any other value shows a MessageFragment.
 */
package app.user;

import android.view.View;

import com.fenvania.caldetra.platform.activity.setting.SettingActivity;
import com.fenvania.caldetra.platform.activity.user.UserInfoActivity;
import com.fenvania.caldetra.platform.fragment.message.MessageFragment;
import com.fenvania.caldetra.platform.fragment.user.AccountSettingFragment;

import launcher.ActivityLauncher;

public final class UserInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final UserInfoActivity activity;
    public UserInfoClickListener(UserInfoActivity activity,int kind){
        this.kind=kind;
        this.activity=activity;
    }
    @Override
    public final void onClick(View v) {
        switch (kind){
            case 0:
                UserInfoActivity owner = activity;
                ActivityLauncher.startActivity(owner, SettingActivity.class);
                break;
            case 1:
                activity.finish();
                break;
            case 2:
                // Each click builds a fresh fragment, so no state carries over from an earlier
                // one.
                AccountSettingFragment fragment=new AccountSettingFragment();
                activity.replaceFragment(fragment);
                break;
            // Any kind other than 0, 1 or 2 opens messages, so an unexpected value still replaces
            // the fragment.
            default:
                MessageFragment fragment2=new MessageFragment();
                activity.replaceFragment(fragment2);
                break;
        }
    }
}
