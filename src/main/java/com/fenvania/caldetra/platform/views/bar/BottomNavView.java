/*
 * Assembles the bottom navigation bar: it inflates its layout, resolves seven required children in
 * a fixed order and builds a binding, throwing on the first child that is missing. Once bound, the
 * question item is restyled with its own errorBackground, a white icon tint and bold text, and
 * each of the four menu items gets an icon and a label. The tab layout then gets a config object,
 * created on demand, which a BottomNavTabConfigurer built around this view adjusts before the
 * selector's h() is called. setViewPager2 only stores the pager it is given.
 */
package com.fenvania.caldetra.platform.views.bar;

import bars.BottomNavTabConfigurer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewBottomNavBinding;

import app.tab.DslTabLayoutConfig;

public class BottomNavView extends ConstraintLayout {

    public final ViewBottomNavBinding binding;

    public ViewPager2 viewPager;

    public BottomNavView(@NonNull Context context) {
        this(context, null);
    }

    public BottomNavView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching so that addView below adds the layout root as the single
        // child.
        View view = inflater.inflate(R.layout.view_bottom_nav, this, false);
        addView(view);

        // Look up each child view; the id of the first missing one goes into the error
        int missingId = R.id.action_platform_message;
        BottomMenuView messageMenu = ViewBindings.findChildViewById(view, missingId);
        if (messageMenu != null) {
            missingId = R.id.action_platform_own;
            BottomMenuView ownMenu = ViewBindings.findChildViewById(view, missingId);
            if (ownMenu != null) {
                missingId = R.id.action_platform_plus;
                // The plus icon is only checked for presence; the binding constructor takes the
                // plus layout instead, so the icon is not kept.
                if (ViewBindings.<AppCompatImageView>findChildViewById(view, missingId) != null) {
                    missingId = R.id.action_platform_plus_layout;
                    LinearLayoutCompat plusLayout = ViewBindings.findChildViewById(view, missingId);
                    if (plusLayout != null) {
                        missingId = R.id.action_platform_question;
                        BottomMenuView questionMenu = ViewBindings.findChildViewById(view, missingId);
                        if (questionMenu != null) {
                            missingId = R.id.action_platform_story;
                            BottomMenuView storyMenu = ViewBindings.findChildViewById(view, missingId);
                            if (storyMenu != null) {
                                // The tab layout is checked last, so a layout missing several
                                // children reports the earliest in this chain, e.g.
                                // action_platform_message before platform_bottom_navigation.
                                missingId = R.id.platform_bottom_navigation;
                                DslTabLayout bottomNav = ViewBindings.findChildViewById(view, missingId);
                                if (bottomNav != null) {
                                    // The cast requires the layout root to be a ConstraintLayout;
                                    // any other root throws ClassCastException before any styling
                                    // runs.
                                    binding = new ViewBottomNavBinding((ConstraintLayout) view, messageMenu, ownMenu,
                                            plusLayout, questionMenu, storyMenu, bottomNav);

                                    // errorBackground was loaded in the question item's own
                                    // constructor, so it is ready as soon as the item is found;
                                    // setBackgroundDrawable is the older name for setBackground.
                                    binding.actionPlatformQuestion.binding.menuIcon.setBackgroundDrawable(binding.actionPlatformQuestion.errorBackground);
                                    binding.actionPlatformQuestion.binding.menuIcon.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                                    binding.actionPlatformQuestion.binding.menuText.setTypeface(Typeface.DEFAULT_BOLD);

                                    // default view
                                    binding.actionPlatformQuestion.setIcon(R.drawable.ic_domain_menu_push);
                                    // The question item is the only one restyled above; the other
                                    // three get just an icon and a label in the same way.
                                    binding.actionPlatformQuestion.setText("首页");

                                    binding.actionPlatformStory.setIcon(R.drawable.ic_domain_menu_type);
                                    binding.actionPlatformStory.setText("类别");

                                    binding.actionPlatformMessage.setIcon(R.drawable.ic_domain_menu_message);
                                    binding.actionPlatformMessage.setText("消息");

                                    binding.actionPlatformOwn.setIcon(R.drawable.ic_domain_menu_own);
                                    binding.actionPlatformOwn.setText("我的");

                                    // Create the tab layout config on first use, then apply this view's settings to it
                                    BottomNavTabConfigurer configurer = new BottomNavTabConfigurer(this);
                                    // The config is read through the field l; when it is null a
                                    // new DslTabLayoutConfig wrapping bottomNav is set first, so
                                    // the read below normally finds one.
                                    if (bottomNav.l == null) {
                                        bottomNav.setTabLayoutConfig(new DslTabLayoutConfig(bottomNav));
                                    }
                                    DslTabLayoutConfig tabLayoutConfig = bottomNav.l;
                                    // The null check keeps invoke from being called on an empty
                                    // field, in case the setter did not store into l.
                                    if (tabLayoutConfig != null) {
                                        configurer.invoke(tabLayoutConfig);
                                    }
                                    // Called only after the configurer has been applied to the
                                    // config.
                                    bottomNav.getDslSelector().h();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the first id whose lookup returned null; its resource name goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setViewPager2(ViewPager2 viewPager) {
        // Only keeps the reference; no adapter, page callback or link to the tab layout is set up
        // here.
        this.viewPager = viewPager;
    }
}
