/*
 * Builds the privacy settings screen: a back button, two ad toggles read from the local ad-setting
 * cache, and four agreement rows. initData calls bindOptions, which reads the cache once and fills
 * the titles and on/off labels. For a logged-in non-member with splash ads turned off, it shows a
 * notice, turns splash ads back on in the cache and rewrites the label. Only after that does it
 * wire the click listeners.
 */
package com.fenvania.caldetra.platform.fragment.privacy;

import actions.DeleteConfirmListener;

import actions.DismissListener;

import confirm.ConfirmListener;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import app.privacy.AgreementLinkClick;

import app.ui.dialog.AppBottomDialogBuilder;

import com.fenvania.caldetra.databinding.FragmentPrivacySettingBinding;
import com.fenvania.caldetra.datasource.cahce.CacheType;
import com.fenvania.caldetra.datasource.cahce.ad.AdCache;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.model.localsetting.ad.LocalAdSetting;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.fragment.BaseViewBindingFragment;

import java.util.Objects;

import navigation.BackClickListener;

public class PrivacySettingFragment extends BaseViewBindingFragment<FragmentPrivacySettingBinding> {
    @Override
    public final void initData() {
        binding.topbar.setBackClickListener(new BackClickListener(10, this));
        bindOptions();
    }

    @Override
    public final void initView() {
        binding.topbar.setTitle("隐私设置");
    }

    @Override
    public final ViewBinding createBinding() {
        return FragmentPrivacySettingBinding.inflate(getLayoutInflater());
    }

    public final void bindOptions() {
        // Both flags are read here, before the non-member correction below, so showAd can be stale
        // once that branch flips it; the branch rewrites the label itself.
        AdCache adSettingCache = new AdCache(CacheType.LOCAL_SETTING_AD, LocalAdSetting.class);
        boolean showAd = adSettingCache.isShowAd();
        boolean personalizedAdEnabled = adSettingCache.isPersonalizedAdEnabled();

        binding.showAd.setTitle("开屏广告");
        binding.showAd.setDesc(showAd ? "已开启" : "已关闭");
        CurrentUserCacheManager cacheManager = new CurrentUserCacheManager();
        UserVO currentUser = cacheManager.getCurrentUser();
        if(currentUser != null){
            boolean showAdNow = adSettingCache.isShowAd();
            // Only a value equal to the integer 1 counts as a member; a null flag counts as
            // non-member, so the reset below also runs when no flag is present.
            boolean hasVip = Objects.equals(currentUser.getHasVip(), 1);
            // 非会员关闭的开屏广告恢复为开启
            if (!hasVip && !showAdNow){
                Context context = getContext();
                AppBottomDialogBuilder dialog = new AppBottomDialogBuilder(context);
                dialog.title = "提醒";
                dialog.content = "您会员已经过期，设置的开屏广告关闭已失效";
                dialog.okText = "知道了";
                dialog.okClickListener = new DismissListener(dialog, 2);
                dialog.show();
                adSettingCache.setShowAd(true);
                binding.showAd.setDesc("已开启");
            }
        }
        // currentUser is null when no one is logged in, and it is passed to the listener as is.
        binding.showAd.setOnClickListener(new ConfirmListener(10, this, adSettingCache, currentUser));

        binding.personalizedAdEnabled.setTitle("个性化广告推荐");
        binding.personalizedAdEnabled.setDesc(personalizedAdEnabled ? "已开启" : "已关闭");
        binding.personalizedAdEnabled.setOnClickListener(new DeleteConfirmListener(20, this, adSettingCache));

        // Each agreement row gets a distinct index from 0 to 3, so one listener type can tell the
        // four rows apart.
        binding.privacyPolicyAgreed.setOnClickListener(new AgreementLinkClick(this, 0));
        binding.membershipAgreementAccepted.setOnClickListener(new AgreementLinkClick(this, 1));
        binding.childrenPrivacyAgreed.setOnClickListener(new AgreementLinkClick(this, 2));
        binding.permissionsExplanationRead.setOnClickListener(new AgreementLinkClick(this, 3));
    }
}
