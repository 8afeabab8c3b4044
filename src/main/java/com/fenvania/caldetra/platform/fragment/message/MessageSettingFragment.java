/*
 * Message settings screen with a single option row for the red-dot setting. createBinding resolves
 * the row and the top bar. initData wires the back action and then calls initSetting. initSetting
 * reads the stored flag from a MessageLocalSet, shows 开启 or 关闭 on the row, and routes clicks
 * through ActionClickListener together with the same setting object.
 */
package com.fenvania.caldetra.platform.fragment.message;

import app.listener.ActionClickListener;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.FragmentMessageSettingBinding;
import com.fenvania.caldetra.datasource.localset.BaseLocalSet;
import com.fenvania.caldetra.datasource.localset.app.MessageLocalSet;
import com.fenvania.caldetra.platform.fragment.BaseViewBindingFragment;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

/**
 * @description 消息设置
 *
 */
public class MessageSettingFragment extends BaseViewBindingFragment<FragmentMessageSettingBinding> {

    @Override
    public final void initData() {
        binding.topbar.setBackClickListener(v -> popOrFinish());
        // initSetting reads binding.settingMessageRedDot, so it can only run once the binding
        // exists.
        initSetting();
    }

    @Override
    public final void initView() {
        binding.topbar.setTitle("消息设置");
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_message_setting, null, false);
        int id = R.id.setting_message_red_dot;
        OptionItemView redDotItem = (OptionItemView) ViewBindings.findChildViewById(view, id);
        if (redDotItem != null) {
            id = R.id.topbar;
            TopBar bar = (TopBar) ViewBindings.findChildViewById(view, id);
            if (bar != null) {
                return new FragmentMessageSettingBinding((ConstraintLayout) view, redDotItem, bar);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 消息设置
     */
    public final void initSetting(){
        // A new MessageLocalSet is created on each call, typed as BaseLocalSet<Boolean>.
        BaseLocalSet<Boolean> booleanSet = new MessageLocalSet();
        // Boolean.TRUE.equals treats a null flag as off, so an unset value shows 关闭 instead of
        // throwing on unboxing.
        binding.settingMessageRedDot.setDesc(Boolean.TRUE.equals(booleanSet.getFlag()) ? "开启" : "关闭");
        // The same booleanSet goes to the listener with this fragment and a fixed integer code, so
        // a click works on the object whose value was just shown.
        binding.settingMessageRedDot.setOnClickListener(new ActionClickListener(29, this, booleanSet));
    }
}
