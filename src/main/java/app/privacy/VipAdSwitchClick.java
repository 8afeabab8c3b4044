/*
 * Option handler for the ad-display bottom dialog on the privacy settings page. Type 0 hides ads
 * only for a logged-in VIP user; other users get a login warning or are sent to TradePlanActivity.
 * Any other type shows ads again with no checks. After changing AdCache, both paths call
 * bindOptions on the fragment held by the ConfirmListener.
 */
package app.privacy;

import app.dispatch.CallbackDispatcher;
import click.ClickAction;
import confirm.ConfirmListener;
import launcher.ActivityLauncher;
import app.ui.dialog.AppBottomDialogBuilder;
import account.ToastUtil;

import android.view.View;

import com.fenvania.caldetra.datasource.cahce.ad.AdCache;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.platform.activity.trade.TradePlanActivity;
import com.fenvania.caldetra.platform.fragment.privacy.PrivacySettingFragment;

import java.util.Objects;

/**
 * 功能描述：打开、关闭广告显示按钮
 */
public final class VipAdSwitchClick extends ClickAction {

    public final int type;

    public final AppBottomDialogBuilder adCache;

    public final ConfirmListener settings;

    public VipAdSwitchClick(ConfirmListener settings, AppBottomDialogBuilder adCache, int type) {
        this.type = type;
        this.settings = settings;
        this.adCache = adCache;
    }

    @Override
    public void onClick(View v, CallbackDispatcher dispatcher) {
        switch (type) {
            case 0: {
                // The dialog is dismissed before the checks, so it closes on every outcome,
                // including the login warning and the VIP redirect.
                adCache.dismissDialog();
                CurrentUserInfo userInfo = (CurrentUserInfo) settings.userInfo;
                if (userInfo != null) {
                    // Objects.equals accepts a null VIP flag: null, like any value other than 1,
                    // counts as not VIP.
                    if (!Objects.equals(userInfo.getHasVip(), 1)) {
                        ToastUtil.show("此功能需要先开通会员哦");
                        // goto vip page
                        ActivityLauncher.launch(((PrivacySettingFragment) settings.fragment).getContext(), TradePlanActivity.class);
                    } else {
                        ((AdCache) settings.cache).setShowAd(false);
                        ((PrivacySettingFragment) settings.fragment).bindOptions();
                    }
                } else {
                    ToastUtil.showWarning("请先登录App");
                }
                break;
            }
            default: {
                ((AdCache) settings.cache).setShowAd(true);
                ((PrivacySettingFragment) settings.fragment).bindOptions();
                adCache.dismissDialog();
                break;
            }
        }
    }
}
