/*
 * Builds the function settings screen: createBinding inflates the layout and resolves the
 * minor-mode option row and the top bar into a binding. initView sets the title and the row's
 * click handler, and initData wires the back action.
 */
package com.fenvania.caldetra.platform.fragment.function;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.FragmentFunctionSettingBinding;
import com.fenvania.caldetra.platform.fragment.BaseViewBindingFragment;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

import app.dispatch.ViewClickHandler;

/**
 * @description 功能设置
 *
 */
public class FunctionSettingFragment extends BaseViewBindingFragment<FragmentFunctionSettingBinding> {

    @Override
    public final void initData() {
        // Back on the top bar calls popOrFinish, which either pops this fragment or finishes the
        // host.
        binding.topbar.setBackClickListener(v -> popOrFinish());
    }

    @Override
    public final void initView() {
        binding.topbar.setTitle("功能设置");
        // Clicks on the minor-mode row go through ViewClickHandler, which receives this fragment
        // and a fixed integer code.
        binding.minorModeSetting.setOnClickListener(new ViewClickHandler(10, this));
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and is not attached, so no container layout params
        // are applied to the root.
        View view = getLayoutInflater().inflate(R.layout.fragment_function_setting, null, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first missing view; for example, if the option row is found but the top bar is not, it
        // reports the top bar's resource name.
        int id = R.id.minor_mode_setting;
        OptionItemView minorModeSetting = (OptionItemView) ViewBindings.findChildViewById(view, id);
        if (minorModeSetting != null) {
            id = R.id.topbar;
            TopBar bar = (TopBar) ViewBindings.findChildViewById(view, id);
            if (bar != null) {
                return new FragmentFunctionSettingBinding((ConstraintLayout) view, minorModeSetting, bar);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
