/*
 * Hosts a single labelled text input under a toolbar, set up through public fields that a caller
 * assigns before the views are filled. initView copies the title, label, text, maxCount and hint
 * into the views and picks the toolbar's right button text and icon from inputType. initData sets
 * the input style from inputType and wires the confirm and back actions. createBinding inflates
 * the layout and throws if the toolbar or the input view is missing.
 */
package com.fenvania.caldetra.platform.fragment.enter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.FragmentEnterTextBinding;
import com.fenvania.caldetra.platform.fragment.BaseViewBindingFragment;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.LabelInputView;

import app.dispatch.ViewClickHandler;

import app.input.InputType;

import navigation.BackClickListener;

import validation.InputValidator;

public class EnterTextFragment extends BaseViewBindingFragment<FragmentEnterTextBinding> {

    public String title;
    public String label;
    public String text;
    /**
     * Defaults to 32 unless the caller overrides it; initView passes it to the input view's max
     * count.
     */
    public Integer maxCount = 32;
    public String hint;
    public InputType inputType;
    public InputValidator inputValidator;

    @Override
    public final void initData() {
        binding.editorToolbar.setRightOkClickListener(new ViewClickHandler(9, this));
        binding.editorToolbar.setBackClickListener(new BackClickListener(3, this));
        // inputType is read here and again in initView, so the caller must set it before these
        // methods run for it to take effect.
        binding.inputText.setInputStyle(inputType);
    }

    @Override
    public final void onShow() {}

    @Override
    public final void initView() {
        // Email and phone-number input get the next-step text with ic_thin_right; every other
        // type, null included, gets the save text with ic_correct.
        if (inputType == InputType.EMAIL || inputType == InputType.PHONE_NUMBER) {
            binding.editorToolbar.setRightText("下一步");
            binding.editorToolbar.setRightIcon(R.drawable.ic_thin_right);
            // Only this branch sets the icon gravity, so the save branch leaves the toolbar's
            // existing gravity unchanged.
            binding.editorToolbar.setRightIconGravity(5);
        } else {
            binding.editorToolbar.setRightText("保存");
            binding.editorToolbar.setRightIcon(R.drawable.ic_correct);
        }
        binding.editorToolbar.setDefaultColor(false);
        binding.editorToolbar.setTitle(title);
        binding.inputText.setLabel(label);
        binding.inputText.setText(text);
        binding.inputText.setMaxCount(maxCount);
        binding.inputText.setHint(hint);
    }

    // Layout ==========================================================================================

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_enter_text, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.editor_toolbar;
        TopBar editorToolbar = ViewBindings.findChildViewById(view, id);
        if (editorToolbar != null) {
            id = R.id.input_text;
            LabelInputView inputText = ViewBindings.findChildViewById(view, id);
            if (inputText != null) {
                // The cast requires the inflated layout's root to be a ConstraintLayout.
                return new FragmentEnterTextBinding((ConstraintLayout) view, editorToolbar, inputText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
