/*
 * Four-tab bottom bar made of badge radio buttons inside a radio group; it acts as the click
 * listener for all four tabs. A click ends any running tab animation, creates a new 300 ms
 * black-to-white colour animator and passes it, with the clicked tab, to startTabAnimation. That
 * method resets every tab to a black tint with no warning background, marks the chosen tab, and
 * starts the colour animator together with a shake animator of the same duration. The tabAnimator
 * field keeps the latest colour animator between clicks so that the next click can end it.
 */
package com.fenvania.caldetra.platform.views.tab;

import app.listener.DispatchAnimatorListener;

import anim.BadgeAnimatorUpdateListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewBottomFixedTabBinding;

public class BottomFixedTabLayout extends ConstraintLayout implements View.OnClickListener {

    public final ViewBottomFixedTabBinding binding;

    /**
     * Null until the first click; replaced on every click.
     */
    public ValueAnimator tabAnimator;

    public static final int DEFAULT_TAB_INDEX = 0;

    public BottomFixedTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public BottomFixedTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomFixedTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View root = LayoutInflater.from(context).inflate(R.layout.view_bottom_fixed_tab, this, false);
        addView(root);
        // Every child view is required; the id of the first missing one is reported
        int id = R.id.domain_menu_me;
        BadgeRadioButton meButton = (BadgeRadioButton) ViewBindings.findChildViewById(root, id);
        if (meButton != null) {
            id = R.id.domain_menu_message;
            BadgeRadioButton messageButton = (BadgeRadioButton) ViewBindings.findChildViewById(root, id);
            if (messageButton != null) {
                id = R.id.domain_menu_push;
                BadgeRadioButton pushButton = (BadgeRadioButton) ViewBindings.findChildViewById(root, id);
                if (pushButton != null) {
                    id = R.id.domain_menu_type;
                    BadgeRadioButton typeButton = (BadgeRadioButton) ViewBindings.findChildViewById(root, id);
                    if (typeButton != null) {
                        id = R.id.rg_home_select_tab;
                        // The radio group must exist but is not passed to the binding.
                        if ((RadioGroup) ViewBindings.findChildViewById(root, id) != null) {
                            binding = new ViewBottomFixedTabBinding((ConstraintLayout) root, meButton, messageButton,
                                    pushButton, typeButton);
                            // Listeners are attached only after the binding is assigned, because
                            // onClick reads the binding.
                            pushButton.setOnClickListener(this);
                            typeButton.setOnClickListener(this);
                            messageButton.setOnClickListener(this);
                            meButton.setOnClickListener(this);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void startTabAnimation(BadgeRadioButton tab, ValueAnimator a) {
        // Every tab is reset first, including the chosen one, and only then is the chosen tab
        // marked, so at most one shows the warning background.
        binding.domainMenuPush.setCompoundDrawableTintList(ColorStateList.valueOf(Color.BLACK));
        binding.domainMenuPush.showWarning = false;

        binding.domainMenuMessage.setCompoundDrawableTintList(ColorStateList.valueOf(Color.BLACK));
        binding.domainMenuMessage.showWarning = false;

        binding.domainMenuType.setCompoundDrawableTintList(ColorStateList.valueOf(Color.BLACK));
        binding.domainMenuType.showWarning = false;

        binding.domainMenuMe.setCompoundDrawableTintList(ColorStateList.valueOf(Color.BLACK));
        binding.domainMenuMe.showWarning = false;

        tab.showWarning = true;



        // Listeners are added to the animator passed in; onClick creates a new one on each click,
        // so they do not pile up across clicks.
        a.addUpdateListener(new BadgeAnimatorUpdateListener(tab, 0));
        a.addListener(new DispatchAnimatorListener(5, tab));

        // Shakes the selected tab while its colour animates
        ValueAnimator a2 = ValueAnimator.ofFloat(0, 5, -5, 0, 0);
        // Same duration as the colour animator; at 300 ms the five values are evenly spaced, so
        // the shake reaches 5 by 75 ms, -5 by 150 ms, 0 by 225 ms and then holds 0 for the last 75
        // ms.
        a2.setDuration(a.getDuration());
        a2.setRepeatMode(ValueAnimator.REVERSE);
        a2.addUpdateListener(new BadgeAnimatorUpdateListener(tab, 1));

        // a2 is not stored, so ending tabAnimator on the next click does not stop the shake; it
        // runs to the end of its own duration.
        a.start();
        a2.start();
    }


    @Override
    public final void onClick(View v) {
        // A running animation is ended, which jumps it to its final value and fires its end
        // listeners, before a new animator replaces it.
        ValueAnimator ol = tabAnimator;
        if (ol != null && ol.isRunning()) {
            ol.end();
        }
        tabAnimator = ValueAnimator.ofArgb(Color.BLACK, Color.WHITE);
        tabAnimator.setDuration(300);

        // Matched by view id; any other view, including the me tab, falls through to the final
        // branch.
        if (v.getId() == binding.domainMenuPush.getId()) {
            startTabAnimation(binding.domainMenuPush, tabAnimator);
        } else if (v.getId() == binding.domainMenuType.getId()) {
            startTabAnimation(binding.domainMenuType, tabAnimator);
        } else if (v.getId() == binding.domainMenuMessage.getId()) {
            startTabAnimation(binding.domainMenuMessage, tabAnimator);
        } else {
            startTabAnimation(binding.domainMenuMe, tabAnimator);
        }

    }
}
