/*
 * Inflates R.layout.fragment_idea_list under a CoordinatorLayout root and exposes a refresh view,
 * an order text view, a tab layout, a header, a top bar, and a nested binding for the bottom stick
 * action bar. The two-argument inflate looks up each required ID in a fixed order, throws on the
 * first one that is missing, and then hands the found views to the constructor. The three-argument
 * inflate wraps it and can also add the root to the parent. ideaHeader and titleBar are second
 * names for talkHeaderView and topBar.
 */
package com.fenvania.caldetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.platform.views.DataRefreshView;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.question.TalkHeaderView;
import com.fenvania.caldetra.platform.views.tab.CommonTabLayout;
import com.fenvania.caldetra.platform.views.text.BodyTextView;

public final class FragmentIdeaListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * This field is not a plain view: it is a nested binding that ViewIdeaStickBinding.bind builds
     * over the included bottom_stick_action_bar view, so its children are reached through it.
     */
    @NonNull
    public final ViewIdeaStickBinding bottomStickActionBar;

    @NonNull
    public final DataRefreshView dataRefreshView;

    @NonNull
    public final BodyTextView orderBodyTextView;

    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final TalkHeaderView talkHeaderView;

    @NonNull
    public final TopBar topBar;

    // Same views under the names other callers read.
    @NonNull
    public final TalkHeaderView ideaHeader;

    @NonNull
    public final TopBar titleBar;

    /**
     * ideaHeader is set from talkHeaderView and titleBar from topBar, so each pair shares one
     * object; the fields are final, so a pair cannot drift apart after construction.
     */
    public FragmentIdeaListBinding(@NonNull CoordinatorLayout rootView, @NonNull ViewIdeaStickBinding bottomStickActionBar, @NonNull DataRefreshView dataRefreshView, @NonNull BodyTextView orderBodyTextView, @NonNull CommonTabLayout tabLayout, @NonNull TalkHeaderView talkHeaderView, @NonNull TopBar topBar) {
        this.rootView = rootView;
        this.bottomStickActionBar = bottomStickActionBar;
        this.dataRefreshView = dataRefreshView;
        this.orderBodyTextView = orderBodyTextView;
        this.tabLayout = tabLayout;
        this.talkHeaderView = talkHeaderView;
        this.topBar = topBar;
        this.ideaHeader = talkHeaderView;
        this.titleBar = topBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIdeaListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent) {
        // The parent is passed with attachToRoot false, so the inflater can build LayoutParams for
        // the parent's type without adding the root; a null parent is allowed and then supplies no
        // LayoutParams.
        View root = inflater.inflate(R.layout.fragment_idea_list, parent, false);
        // appbarlayout has to exist even though no field keeps it; a layout without it makes
        // inflate throw.
        int id = R.id.appbarlayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(root, id);
        if (appBarLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The single id variable is reassigned before each lookup, so each throw names the ID just
        // searched. For example, if order_body_text_view is missing, the message names it even
        // though the earlier views were found.
        id = R.id.bottom_stick_action_bar;
        View bottomStickActionBar = ViewBindings.findChildViewById(root, id);
        if (bottomStickActionBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // bind runs only after the null check, on the included view found by ID, and returns the
        // nested binding stored in bottomStickActionBar.
        ViewIdeaStickBinding viewIdeaStickBinding = ViewIdeaStickBinding.bind(bottomStickActionBar);

        id = R.id.data_refresh_view;
        DataRefreshView dataRefreshView = ViewBindings.findChildViewById(root, id);
        if (dataRefreshView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.order_body_text_view;
        BodyTextView orderBodyTextView = ViewBindings.findChildViewById(root, id);
        if (orderBodyTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // stick_top_view, like appbarlayout, must be present but is not passed to the constructor.
        id = R.id.stick_top_view;
        ConstraintLayout stickTopView = ViewBindings.findChildViewById(root, id);
        if (stickTopView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.tab_layout;
        CommonTabLayout tabLayout = ViewBindings.findChildViewById(root, id);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.talk_header_view;
        TalkHeaderView talkHeaderView = ViewBindings.findChildViewById(root, id);
        if (talkHeaderView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The top bar is found under ID tapbar and stored as topBar, so the ID and the field name
        // differ.
        id = R.id.tapbar;
        TopBar topBar = ViewBindings.findChildViewById(root, id);
        if (topBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The cast requires a CoordinatorLayout as the layout's root; any other root type throws
        // ClassCastException.
        return new FragmentIdeaListBinding((CoordinatorLayout) root, viewIdeaStickBinding, dataRefreshView, orderBodyTextView, tabLayout, talkHeaderView, topBar);
    }

    @NonNull
    public static FragmentIdeaListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The delegate never attaches the root, so the optional addView below is the only
        // attachment and happens at most once.
        FragmentIdeaListBinding binding = inflate(inflater, parent);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; when it is false, parent only shapes LayoutParams and the caller
        // attaches the root later.
        if (attachToParent) {
            parent.addView(binding.rootView);
        }
        return binding;
    }
}
