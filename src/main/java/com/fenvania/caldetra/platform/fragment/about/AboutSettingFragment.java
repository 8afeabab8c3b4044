package com.fenvania.caldetra.platform.fragment.about;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.FragmentAboutSettingBinding;
import com.fenvania.caldetra.datasource.cahce.BaseCache;
import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.model.app.AppConfigVO;
import com.fenvania.caldetra.datasource.model.app.AppVersionVO;
import com.fenvania.caldetra.platform.fragment.BaseViewBindingFragment;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

import java.util.Optional;

import account.ToastUtil;

import actions.DeleteConfirmListener;

import info.AppInfo;

import listener.IndexedClickListener;

public class AboutSettingFragment extends BaseViewBindingFragment<FragmentAboutSettingBinding> {

    @Override
    public final void initData() {
        // The three listeners differ only in the index passed alongside this fragment: 0 for back,
        // 1 for contact and 2 for the ICP row.
        binding.topbar.setBackClickListener(new IndexedClickListener(this, 0));
        binding.contactItem.setOnClickListener(new IndexedClickListener(this, 1));
        binding.icpItem.setOnClickListener(new IndexedClickListener(this, 2));
    }

    @Override
    public final void initView() {
        binding.topbar.setTitle("关于软件");
        Context context = getContext();
        binding.aboutCheckVersionCode.setDesc(ToastUtil.getVersionName(context));
        binding.aboutCheckChannel.setDesc(AppInfo.channel);
        // Stays 0 if the package lookup fails, so any configured latest code above 0 then leads to
        // the update branch.
        int currentVersionCode = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // On API 28 and up the long version code is cast to int, which keeps its low 32 bits;
            // older releases read the deprecated int field instead.
            currentVersionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) pInfo.getLongVersionCode() : pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        BaseCache cache = AppConfigCache.create();
        AppConfigVO appConfig = (AppConfigVO) cache.get(null);
        // A null at any step (no cached config, no app section, no version) yields null rather
        // than throwing, which the first branch treats as up to date.
        AppVersionVO appVersionVO = Optional.ofNullable(appConfig).map(AppConfigVO::getApp).map(AppConfigVO.App::getVersion).orElse(null);
        if (appVersionVO == null) {
            binding.aboutCheckUpdate.setDesc("当前已是最新版本");
        } else if (currentVersionCode >= appVersionVO.getLatest()) {
            binding.aboutCheckUpdate.setDesc("当前已是最新版本");
        } else {
            // The text shows the config's versionCode, while the comparison above used getLatest,
            // so these are two separate fields.
            binding.aboutCheckUpdate.setDesc("有新版" + appVersionVO.getVersionCode());
            binding.aboutCheckUpdate.setBadgeCount(1);
            // Only this branch sets a click listener and badge on the update row here; the other
            // two branches set only its description.
            binding.aboutCheckUpdate.setOnClickListener(new DeleteConfirmListener(context, appVersionVO, 18));
        }
        // The cache is read a second time here rather than reusing appConfig from above.
        Optional<AppConfigVO> appConfigOptional = Optional.ofNullable((AppConfigVO) cache.get(null));
        AppConfigVO.Setting setting = appConfigOptional.map(AppConfigVO::getApp).map(AppConfigVO.App::getSetting).orElse(null);
        if (setting == null) {
            binding.icpItem.setVisibility(View.GONE);
            return;
        }
        binding.icpItem.setDesc(setting.getIcpno());
        binding.copyright.setText(setting.getCopyright());
    }

    // Layout ==========================================================================================

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_about_setting, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.about_check_channel;
        OptionItemView aboutCheckChannel = ViewBindings.findChildViewById(view, id);
        if (aboutCheckChannel != null) {
            id = R.id.about_check_update;
            OptionItemView aboutCheckUpdate = ViewBindings.findChildViewById(view, id);
            if (aboutCheckUpdate != null) {
                id = R.id.about_check_version_code;
                OptionItemView aboutCheckVersionCode = ViewBindings.findChildViewById(view, id);
                if (aboutCheckVersionCode != null) {
                    id = R.id.contact_item;
                    OptionItemView contactItem = ViewBindings.findChildViewById(view, id);
                    if (contactItem != null) {
                        id = R.id.copyright;
                        AppCompatTextView copyright = ViewBindings.findChildViewById(view, id);
                        if (copyright != null) {
                            id = R.id.icp_item;
                            OptionItemView icpItem = ViewBindings.findChildViewById(view, id);
                            if (icpItem != null) {
                                id = R.id.topbar;
                                TopBar topbar = ViewBindings.findChildViewById(view, id);
                                if (topbar != null) {
                                    // The cast requires the inflated layout's root to be a
                                    // ConstraintLayout.
                                    return new FragmentAboutSettingBinding((ConstraintLayout) view, aboutCheckChannel,
                                            aboutCheckUpdate, aboutCheckVersionCode, contactItem, copyright, icpItem,
                                            topbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the missing view into its full resource name for the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
