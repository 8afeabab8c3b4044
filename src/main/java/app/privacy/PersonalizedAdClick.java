/*
 * Option handler for the personalised-ad bottom dialog on the privacy settings page: type 0 turns
 * personalised ads off, and any other type turns them on. Both paths read the LocalAdSetting from
 * the AdCache held in the DeleteConfirmListener's dialog field and change one flag. They then
 * write the setting back, call bindOptions on the fragment in its target field and close the
 * dialog.
 */
package app.privacy;

import app.dispatch.CallbackDispatcher;
import actions.DeleteConfirmListener;
import click.ClickAction;
import app.ui.dialog.AppBottomDialogBuilder;

import android.view.View;

import com.fenvania.caldetra.datasource.cahce.ad.AdCache;
import com.fenvania.caldetra.datasource.model.localsetting.ad.LocalAdSetting;
import com.fenvania.caldetra.platform.fragment.privacy.PrivacySettingFragment;

import java.util.Optional;

/**
 * 功能描述：个性化广告配置回调
 */
public final class PersonalizedAdClick extends ClickAction {

    public final int type;

    public final AppBottomDialogBuilder dialog;

    public final DeleteConfirmListener adCache;

    public PersonalizedAdClick(DeleteConfirmListener adCache, AppBottomDialogBuilder dialog, int type) {
        this.type = type;
        this.adCache = adCache;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v, CallbackDispatcher dispatcher) {
        switch (type) {
            case 0: {
                // 关闭个性化广告
                final DeleteConfirmListener confirmDeleteAction = adCache;
                AdCache cache = (AdCache) confirmDeleteAction.dialog;
                // get and put use the same null key, so the value written back replaces the one
                // read. When get returns null, a fresh LocalAdSetting is used, so the first toggle
                // also creates the stored setting.
                LocalAdSetting adSetting = (LocalAdSetting) cache.get(null);
                adSetting = Optional.ofNullable(adSetting).orElse(new LocalAdSetting());
                adSetting.setPersonalizedAdEnabled(false);
                cache.put(null, adSetting);
                // refresh
                ((PrivacySettingFragment) confirmDeleteAction.target).bindOptions();
                dialog.dismissDialog();
                break;
            }
            default: {
                // 开启个性化广告
                final DeleteConfirmListener confirmDeleteAction = adCache;
                AdCache cache = (AdCache) confirmDeleteAction.dialog;
                LocalAdSetting adSetting = (LocalAdSetting) cache.get(null);
                adSetting = Optional.ofNullable(adSetting).orElse(new LocalAdSetting());
                adSetting.setPersonalizedAdEnabled(true);
                cache.put(null, adSetting);
                // refresh
                ((PrivacySettingFragment) confirmDeleteAction.target).bindOptions();
                dialog.dismissDialog();
                break;
            }
        }
    }
}
