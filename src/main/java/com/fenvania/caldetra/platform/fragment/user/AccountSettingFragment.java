/*
 * Shows and edits the signed-in user's profile rows, fed by a LiveData from CurrentUserInfoModel.
 * onPrepare fetches the model once and caches its MutableLiveData. initView registers a
 * UserInfoObserver on it and then calls postUserInfo to push the current user from UserSession.
 * onPrepare must therefore run before initView, which calls observe with no null check. Row clicks
 * go to AccountSettingClickListener or NavigationAction, and the int code picks the action.
 * updateGender sends a profile update whose reply goes to a SwitchCallBack along with the caller's
 * dispatcher.
 */
package com.fenvania.caldetra.platform.fragment.user;

import session.UserSession;

import app.dispatch.CallbackDispatcher;

import actions.SwitchCallBack;
import actions.UserInfoObserver;
import actions.AccountSettingClickListener;
import actions.NavigationAction;

import util.StringUtils;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.FragmentAccountSettingBinding;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.model.user.UserProfileUpdateDTO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.user.UserProfileService;
import com.fenvania.caldetra.datasource.viewmodel.VMProvider;
import com.fenvania.caldetra.datasource.viewmodel.user.CurrentUserInfoModel;
import com.fenvania.caldetra.platform.fragment.BaseViewBindingFragment;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

import retrofit2.Call;

public class AccountSettingFragment extends BaseViewBindingFragment<FragmentAccountSettingBinding> {

    /**
     * Null until onPrepare assigns it; initView uses it without a check, while postUserInfo checks
     * for null.
     */
    public MutableLiveData userInfoLiveData;
    /**
     * Also acts as the prepared flag: while it is non-null, onPrepare does nothing.
     */
    public CurrentUserInfoModel userInfoModel;

    @Override
    public final void initData() {
        // Codes 0 to 5 of AccountSettingClickListener cover echo text, username, sign, gender,
        // logout and back; avatar and VIP use NavigationAction codes 0 and 1.
        binding.settingAccountEchoText.setOnClickListener(new AccountSettingClickListener(this, 0));
        binding.settingAccountUsername.setOnClickListener(new AccountSettingClickListener(this, 1));
        binding.settingAccountSign.setOnClickListener(new AccountSettingClickListener(this, 2));
        binding.settingAccountAvatar.setOnClickListener(new NavigationAction(this, 0));
        binding.settingAccountGender.setOnClickListener(new AccountSettingClickListener(this, 3));
        binding.settingAccountLogout.setOnClickListener(new AccountSettingClickListener(this, 4));
        binding.settingAccountVip.setOnClickListener(new NavigationAction(this, 1));
        binding.topbar.setBackClickListener(new AccountSettingClickListener(this, 5));
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void initView() {
        if (StringUtils.isEmpty("")) {
            binding.settingAccountLogout.setVisibility(View.GONE);
        } else {
            binding.settingAccountLogout.setVisibility(View.VISIBLE);
        }

        LiveData liveData = this.userInfoLiveData;
        UserInfoObserver observer = new UserInfoObserver(0, this);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed; the
        // observer is also stored in observers, keyed by its LiveData.
        liveData.observe(getViewLifecycleOwner(), observer);
        observers.put(liveData, observer);

        binding.topbar.setTitle("账号资料");

        // Posting after observe lets the new observer receive the current user; postValue delivers
        // on the main thread later, so the update arrives after initView returns.
        postUserInfo();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_account_setting, null, false);
        // 逐个查找必需的子视图，缺失时抛出异常
        int id = R.id.setting_account_avatar;
        OptionItemView settingAccountAvatar = ViewBindings.findChildViewById(view, id);
        if (settingAccountAvatar != null) {
            id = R.id.setting_account_echo_text;
            OptionItemView settingAccountEchoText = ViewBindings.findChildViewById(view, id);
            if (settingAccountEchoText != null) {
                id = R.id.setting_account_gender;
                OptionItemView settingAccountGender = ViewBindings.findChildViewById(view, id);
                if (settingAccountGender != null) {
                    id = R.id.setting_account_logout;
                    OptionItemView settingAccountLogout = ViewBindings.findChildViewById(view, id);
                    if (settingAccountLogout != null) {
                        id = R.id.setting_account_sign;
                        OptionItemView settingAccountSign = ViewBindings.findChildViewById(view, id);
                        if (settingAccountSign != null) {
                            id = R.id.setting_account_username;
                            OptionItemView settingAccountUsername = ViewBindings.findChildViewById(view, id);
                            if (settingAccountUsername != null) {
                                id = R.id.setting_account_vip;
                                OptionItemView settingAccountVip = ViewBindings.findChildViewById(view, id);
                                if (settingAccountVip != null) {
                                    id = R.id.topbar;
                                    TopBar topbar = ViewBindings.findChildViewById(view, id);
                                    if (topbar != null) {
                                        // The root must be a ConstraintLayout; any other root type
                                        // throws ClassCastException here.
                                        return new FragmentAccountSettingBinding((ConstraintLayout) view,
                                                settingAccountAvatar, settingAccountEchoText, settingAccountGender,
                                                settingAccountLogout, settingAccountSign, settingAccountUsername,
                                                settingAccountVip, topbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; later lookups are skipped.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPrepare() {
        // The model and its LiveData are fetched only once per fragment instance, so repeated
        // onPrepare calls keep the observer attached to the same LiveData.
        if (userInfoModel == null) {
            userInfoModel = VMProvider.getAppViewModel(CurrentUserInfoModel.class);
            userInfoLiveData = userInfoModel.getCurrentUserInfoMutableLiveData();
        }
    }

    /**
     * The gender int is copied into the DTO with no range check. The request is async, and its
     * reply goes to SwitchCallBack code 3 together with the fragment and the caller's dispatcher.
     */
    public static void updateGender(AccountSettingFragment fragment, int gender, CallbackDispatcher dispatcher) {
        UserProfileUpdateDTO param = new UserProfileUpdateDTO();
        param.setGender(gender);

        // 发送更新请求
        UserProfileService service = Retrofit2Builder.createService(UserProfileService.class);
        Call call = service.update(param);
        call.enqueue(new SwitchCallBack(3, fragment, dispatcher));
    }

    // 将当前用户信息推送给观察者
    public final void postUserInfo() {
        CurrentUserInfo currentUser = UserSession.getCurrentUser();
        // Without a signed-in user nothing is posted, so observers keep whatever value they last
        // got.
        if (currentUser == null) return;

        MutableLiveData m = this.userInfoLiveData;
        // Null when onPrepare has not run yet; the post is then skipped instead of throwing.
        if (m != null) {
            // postValue may be called from any thread; if it is called twice before delivery,
            // observers see only the later value.
            m.postValue(currentUser);
        }
    }

}
