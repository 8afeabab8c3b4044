/*
 * Shows contact details from the cached app config: a group row, a number row and an email row
 * under a top bar. initView fills the number and email descriptions from the config and gives the
 * group row fixed text, hiding all three rows when no contact section is cached. initData attaches
 * a ContactClickListener to each row only when that section exists, and the three listeners are
 * told apart by index. Both methods read the cache on their own. createBinding inflates the layout
 * and throws, naming the first of its four required views that is missing.
 */
package com.fenvania.caldetra.platform.fragment.about;

import app.ui.actions.ClickHandler;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.FragmentContactSettingBinding;
import com.fenvania.caldetra.datasource.cahce.BaseCache;
import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.model.app.AppConfigVO;
import com.fenvania.caldetra.datasource.model.app.AppContactVO;
import com.fenvania.caldetra.platform.fragment.BaseViewBindingFragment;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

import java.util.Optional;

import listener.ContactClickListener;

public class ContactSettingFragment extends BaseViewBindingFragment<FragmentContactSettingBinding> {

    @Override
    public final void initData() {
        // The back button is wired before the contact check, so it still works when no contact
        // data is cached.
        binding.topbar.setBackClickListener(new ClickHandler(29, this));
        BaseCache cache = AppConfigCache.create();
        // A null config, app section or contact section gives null here instead of an exception.
        AppContactVO appContactVO = Optional.ofNullable((AppConfigVO) cache.get(null))
                .map(AppConfigVO::getApp)
                .map(AppConfigVO.App::getContact)
                .orElse(null);
        if (appContactVO == null) {
            // Without contact data the rows get no listeners; initView hides the same rows in that
            // case.
            return;
        }
        // All three listeners hold the same contact object and this fragment; only the last
        // argument, 0, 1 or 2, differs between them.
        binding.qqGroup.setOnClickListener(new ContactClickListener(this, appContactVO, 0));
        binding.qqNumber.setOnClickListener(new ContactClickListener(this, appContactVO, 1));
        binding.email.setOnClickListener(new ContactClickListener(this, appContactVO, 2));
    }

    @Override
    public final void initView() {
        binding.topbar.setTitle("联系方式");
        BaseCache cache = AppConfigCache.create();
        AppContactVO appContactVO = Optional.ofNullable((AppConfigVO) cache.get(null))
                .map(AppConfigVO::getApp)
                .map(AppConfigVO.App::getContact)
                .orElse(null);
        if (appContactVO == null) {
            binding.qqNumber.setVisibility(View.GONE);
            binding.qqGroup.setVisibility(View.GONE);
            binding.email.setVisibility(View.GONE);
            return;
        }
        // The group row shows fixed text rather than a value taken from the contact object.
        binding.qqGroup.setDesc("点击加群");
        binding.qqNumber.setDesc(appContactVO.getQqNumber());
        binding.email.setDesc(appContactVO.getEmail());
    }

    // Layout ==========================================================================================

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_contact_setting, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.email;
        OptionItemView email = ViewBindings.findChildViewById(view, id);
        if (email != null) {
            id = R.id.qq_group;
            OptionItemView qqGroup = ViewBindings.findChildViewById(view, id);
            if (qqGroup != null) {
                id = R.id.qq_number;
                OptionItemView qqNumber = ViewBindings.findChildViewById(view, id);
                if (qqNumber != null) {
                    id = R.id.topbar;
                    TopBar topbar = ViewBindings.findChildViewById(view, id);
                    if (topbar != null) {
                        // The cast requires the inflated layout's root to be a ConstraintLayout.
                        return new FragmentContactSettingBinding((ConstraintLayout) view, email, qqGroup, qqNumber, topbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
