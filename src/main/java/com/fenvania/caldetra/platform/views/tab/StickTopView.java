/*
 * Custom header that inflates a layout holding a title and a two-option radio group, and keeps
 * references to them in a view binding. Radio changes are handled by a StepCheckListener built
 * with this view. selectStep1 and selectStep2 restyle the two buttons and, once a CheckedListener
 * is set, move a ViewPager2 to page 0 or 1.
 */
package com.fenvania.caldetra.platform.views.tab;

import app.dispatch.CallbackDispatcher;

import util.StringUtils;

import listener.StepCheckListener;
import app.check.CheckedListener;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewInfoStickTopBinding;
import com.fenvania.caldetra.platform.views.text.BodyTextView;

/**
 * 顶部布局
 */
public class StickTopView extends ConstraintLayout {

    /**
     * Assigned only when every required child view is found; otherwise the constructor throws
     * before it is set.
     */
    public final ViewInfoStickTopBinding binding;

    /**
     * Must be a CallbackDispatcher whose target is a ViewPager2, or the casts in selectStep1 and
     * selectStep2 throw ClassCastException.
     */
    public CheckedListener checkedListener;

    public StickTopView(@NonNull Context context) {
        this(context, null);
    }

    public StickTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching to this view, then added by hand, so the layout's root
        // becomes this view's only child.
        View view = inflater.inflate(R.layout.view_info_stick_top, this, false);
        addView(view);
        // Bind the child views, failing on the first required view that is missing
        int id = R.id.stick_check_tab;
        // stick_check_tab is only checked for presence and is not passed to the binding.
        LinearLayoutCompat stickCheckTab = ViewBindings.findChildViewById(view, id);
        if (stickCheckTab != null) {
            id = R.id.stick_title;
            BodyTextView stickTitle = ViewBindings.findChildViewById(view, id);
            if (stickTitle != null) {
                id = R.id.stick_top_group;
                RadioGroup stickTopGroup = ViewBindings.findChildViewById(view, id);
                if (stickTopGroup != null) {
                    id = R.id.stick_top_step1;
                    RadioButton stickTopStep1 = ViewBindings.findChildViewById(view, id);
                    if (stickTopStep1 != null) {
                        id = R.id.stick_top_step2;
                        RadioButton stickTopStep2 = ViewBindings.findChildViewById(view, id);
                        if (stickTopStep2 != null) {
                            binding = new ViewInfoStickTopBinding((ConstraintLayout) view, stickTitle, stickTopGroup, stickTopStep1, stickTopStep2);
                            stickTopGroup.setOnCheckedChangeListener(new StepCheckListener(this));
                            // Runs while checkedListener is still null, so the initial selection
                            // restyles the buttons without moving any pager.
                            selectStep1();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void selectStep1() {
        binding.stickTopStep1.setBackgroundResource(R.drawable.background_stick_top_checked);
        binding.stickTopStep1.setTextColor(Color.WHITE);

        binding.stickTopStep2.setTextColor(Color.BLACK);
        binding.stickTopStep2.setBackground(null);

        // Without a listener, only the button styling changes.
        if (checkedListener != null) {
            ((ViewPager2) ((CallbackDispatcher) checkedListener).target).setCurrentItem(0);
        }
    }

    public final void selectStep2() {
        binding.stickTopStep2.setBackgroundResource(R.drawable.background_stick_top_checked);
        binding.stickTopStep2.setTextColor(Color.WHITE);

        binding.stickTopStep1.setTextColor(Color.BLACK);
        binding.stickTopStep1.setBackground(null);

        if (checkedListener != null) {
            ((ViewPager2) ((CallbackDispatcher) checkedListener).target).setCurrentItem(1);
        }
    }

    public void setCheckedListener(CheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public void setDetail(String detail) {
        // Passes "--" to StringUtils.orDefault as the fallback for detail.
        binding.stickTitle.setDetail(StringUtils.orDefault(detail, "--"));
    }

    public void setStep1Text(String step) {
        binding.stickTopStep1.setText(step);
    }

    public void setStep2Text(String step) {
        binding.stickTopStep2.setText(step);
    }

    public void setTitle(String title) {
        binding.stickTitle.setBody(StringUtils.orDefault(title, "--"));
    }
}
