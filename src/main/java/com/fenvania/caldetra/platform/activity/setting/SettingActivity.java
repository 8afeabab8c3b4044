/*
 * Shows the settings screen by returning a new SettingFragment each time the base fragment
 * activity asks for its pending fragment.
 */
package com.fenvania.caldetra.platform.activity.setting;

import com.fenvania.caldetra.platform.activity.BaseFragmentActivity;
import com.fenvania.caldetra.platform.fragment.BaseActivityFragment;
import com.fenvania.caldetra.platform.fragment.setting.SettingFragment;

/**
 * 设置界面
 */
public class SettingActivity extends BaseFragmentActivity {
    @Override
    public final BaseActivityFragment takePendingFragment() {
        return new SettingFragment();
    }
}
