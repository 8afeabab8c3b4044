/*
 * The settings screen. onPrepare fetches the shared current-user view model and its live data
 * once. initView observes that live data with the view's lifecycle and seeds it from the session's
 * cached user. initData binds each menu row and the toolbar back button to a
 * SettingMenuClickListener told apart by an index. createBinding inflates the layout and checks
 * that all seven child views exist.
 */
package com.fenvania.caldetra.platform.fragment.setting;

import session.UserSession;

import app.ui.listeners.SettingMenuClickListener;
import app.ui.listeners.SwitchObserver;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivitySettingBinding;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.viewmodel.VMProvider;
import com.fenvania.caldetra.datasource.viewmodel.user.CurrentUserInfoModel;
import com.fenvania.caldetra.platform.fragment.BaseViewBindingFragment;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.OptionItemView;
import com.fenvania.caldetra.platform.views.user.UserHeaderView;

public class SettingFragment extends BaseViewBindingFragment<ActivitySettingBinding> {
    /**
     * Taken from userInfoModel in onPrepare; null until then.
     */
    public MutableLiveData userInfoLiveData;
    /**
     * Obtained through VMProvider.getAppViewModel; the null check in onPrepare keeps it from being
     * fetched again.
     */
    public CurrentUserInfoModel userInfoModel;

    @Override
    public final void initView() {
        // May be null, in which case the live data is left as it is.
        CurrentUserInfo info = UserSession.getCurrentUserInfo();
        SwitchObserver observer = new SwitchObserver(0, this);
        // Uses userInfoLiveData, so onPrepare must have run first or this line throws a
        // NullPointerException. Observing with the view lifecycle owner stops delivery when the
        // view is destroyed, even though the fragment itself lives on.
        userInfoLiveData.observe(getViewLifecycleOwner(), observer);
        // The observer is recorded in the inherited observers map under its live data, pairing
        // each observer with its source.
        observers.put(userInfoLiveData, observer);
        if (null != info) {
            // postValue hands the value to the main thread later rather than setting it at once,
            // so the observer sees the cached user after this method returns.
            userInfoLiveData.postValue(info);
        }
        binding.toolbar.setTitle("设置");
    }

    @Override
    public final void onPrepare() {
        // Runs only on the first call; later calls keep the existing model and live data.
        if (null == userInfoModel) {
            userInfoModel = (CurrentUserInfoModel) VMProvider.getAppViewModel(CurrentUserInfoModel.class);
            userInfoLiveData = userInfoModel.getCurrentUserInfoMutableLiveData();
        }
    }

    @Override
    public final void initData() {
        // All rows share one listener class; the second argument (0 to 4 here) tells it which row
        // was clicked.
        binding.settingAccount.setOnClickListener(new SettingMenuClickListener(this, 0));
        binding.settingAccountSecurity.setOnClickListener(new SettingMenuClickListener(this, 1));
        binding.messageNotify.setOnClickListener(new SettingMenuClickListener(this, 2));
        binding.privacySetting.setOnClickListener(new SettingMenuClickListener(this, 3));
        binding.aboutSetting.setOnClickListener(new SettingMenuClickListener(this, 4));
        // The toolbar back action uses the same listener class with index 5, the one index not
        // given to a menu row.
        binding.toolbar.setBackClickListener(new SettingMenuClickListener(this, 5));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is later cast to CoordinatorLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // Every required child view must be present, otherwise the missing id is reported
        int id = R.id.about_setting;
        // id is updated before each lookup, so if any of the seven checks fails, the code after
        // the nested ifs names that view.
        OptionItemView aboutSetting = (OptionItemView) ViewBindings.findChildViewById(view, id);
        if (aboutSetting != null) {
            id = R.id.message_notify;
            OptionItemView messageNotify = (OptionItemView) ViewBindings.findChildViewById(view, id);
            if (messageNotify != null) {
                id = R.id.privacy_setting;
                OptionItemView privacySetting = (OptionItemView) ViewBindings.findChildViewById(view, id);
                if (privacySetting != null) {
                    id = R.id.setting_account;
                    OptionItemView settingAccount = (OptionItemView) ViewBindings.findChildViewById(view, id);
                    if (settingAccount != null) {
                        id = R.id.setting_account_security;
                        OptionItemView settingAccountSecurity = (OptionItemView) ViewBindings.findChildViewById(view, id);
                        if (settingAccountSecurity != null) {
                            id = R.id.toolbar;
                            TopBar toolbar = (TopBar) ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                id = R.id.user_header_view;
                                UserHeaderView userHeaderView = (UserHeaderView) ViewBindings.findChildViewById(view, id);
                                if (userHeaderView != null) {
                                    // Reached only when all seven lookups succeeded; every view
                                    // found is passed to the binding.
                                    return new ActivitySettingBinding((CoordinatorLayout) view, aboutSetting,
                                            messageNotify, privacySetting, settingAccount, settingAccountSecurity,
                                            toolbar, userHeaderView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as one lookup returns null; id still holds that view's id, so the
        // message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
