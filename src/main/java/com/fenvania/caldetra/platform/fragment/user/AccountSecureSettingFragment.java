/*
 * Shows the signed-in user's security settings: the bound email and phone number, plus two
 * account-termination rows. onViewCreated reads the user from UserSession and shows each contact
 * value, or the placeholder "未绑定" when it is empty. It then attaches rebind and termination
 * listeners, and their int codes pick the action. showEmailEdit and showPhoneEdit are static entry
 * points; each opens an EnterTextFragment set up for its input type, with a validator that holds
 * both this fragment and the editor. createBinding builds the view binding by hand and throws if
 * any required child is missing.
 */
package com.fenvania.caldetra.platform.fragment.user;

import session.UserSession;

import app.input.InputType;

import util.StringUtils;

import app.ui.actions.ClickHandler;

import auth.AuthClientHolder;

import host.AvatarHost;

import actions.RebindClickListener;

import actions.AccountTerminateAction;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.FragmentAccountSecureSettingBinding;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.fragment.BaseViewBindingFragment;
import com.fenvania.caldetra.platform.fragment.enter.EnterTextFragment;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

public class AccountSecureSettingFragment extends BaseViewBindingFragment<FragmentAccountSecureSettingBinding> {

    @Override
    public final void initData() {
        binding.topbar.setBackClickListener(new ClickHandler(3, this));
    }

    @Override
    public final void onShow() {
        binding.topbar.setTitle("安全设置");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UserVO currentUser = UserSession.getCurrentUser();
        // With no signed-in user the method returns before any text or listener is set, so the
        // rows keep their layout defaults and do nothing on click.
        if (currentUser == null) return;

        if (StringUtils.isEmpty("")) {
            binding.settingAccountLogout.setVisibility(View.GONE);
        } else {
            binding.settingAccountLogout.setVisibility(View.VISIBLE);
        }

        // 当前用户的手机号码和邮箱
        String phoneNumber = currentUser.getPhoneNumber();
        String userEmail = currentUser.getEmail();

        // defaultIfEmpty swaps in "未绑定" for a null or empty value, so an unset email shows the
        // placeholder instead of a blank row.
        binding.settingAccountEmail.setDesc(StringUtils.defaultIfEmpty(userEmail, "未绑定"));
        binding.settingAccountPhoneNumber.setDesc(StringUtils.defaultIfEmpty(phoneNumber, "未绑定"));

        // The listener gets the raw value, which may be null or empty, not the shown placeholder;
        // code 0 marks the email row and 1 the phone row.
        binding.settingAccountEmail.setOnClickListener(new RebindClickListener(this, userEmail, 0));
        binding.settingAccountPhoneNumber.setOnClickListener(new RebindClickListener(this, phoneNumber, 1));

        // Both termination rows share one listener class: code 0 for the protocol row, 1 for the
        // logout row.
        binding.settingAccountLogoutProrocol.setOnClickListener(new AccountTerminateAction(this, 0));
        binding.settingAccountLogout.setOnClickListener(new AccountTerminateAction(this, 1));
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_account_secure_setting, null, false);
        // 逐个查找必需的子视图，缺失时抛出异常
        int id = R.id.setting_account_email;
        OptionItemView settingAccountEmail = ViewBindings.findChildViewById(view, id);
        if (settingAccountEmail != null) {
            id = R.id.setting_account_logout;
            OptionItemView settingAccountLogout = ViewBindings.findChildViewById(view, id);
            if (settingAccountLogout != null) {
                id = R.id.setting_account_logout_prorocol;
                OptionItemView settingAccountLogoutProrocol = ViewBindings.findChildViewById(view, id);
                if (settingAccountLogoutProrocol != null) {
                    id = R.id.setting_account_phone_number;
                    OptionItemView settingAccountPhoneNumber = ViewBindings.findChildViewById(view, id);
                    if (settingAccountPhoneNumber != null) {
                        id = R.id.topbar;
                        TopBar topbar = ViewBindings.findChildViewById(view, id);
                        if (topbar != null) {
                            // The root is cast to ConstraintLayout, so a layout with any other
                            // root type throws ClassCastException here rather than the
                            // missing-view error.
                            return new FragmentAccountSecureSettingBinding((ConstraintLayout) view, settingAccountEmail,
                                    settingAccountLogout, settingAccountLogoutProrocol, settingAccountPhoneNumber,
                                    topbar);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; lookups after the failed one never
        // run.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Every field, including the validator, is set before showInHost, so the editor is fully set
     * up when shown; the validator holds both this fragment and the editor it checks.
     */
    public static void showEmailEdit(AccountSecureSettingFragment fragment) {
        EnterTextFragment enterTextFragment = new EnterTextFragment();
        enterTextFragment.label = "输入邮箱";
        enterTextFragment.title = "修改邮箱";
        enterTextFragment.hint = "...";
        enterTextFragment.inputType = InputType.EMAIL;
        enterTextFragment.inputValidator = new AvatarHost(2, fragment, enterTextFragment);
        fragment.showInHost(enterTextFragment);
    }

    /**
     * Mirrors showEmailEdit with PHONE_NUMBER input and a different validator class with code 3.
     */
    public static void showPhoneEdit(AccountSecureSettingFragment fragment) {
        EnterTextFragment enterTextFragment = new EnterTextFragment();
        enterTextFragment.label = "输入手机号";
        enterTextFragment.title = "修改手机号";
        enterTextFragment.hint = "...";
        enterTextFragment.inputType = InputType.PHONE_NUMBER;
        enterTextFragment.inputValidator = new AuthClientHolder(3, fragment, enterTextFragment);
        fragment.showInHost(enterTextFragment);
    }

}
