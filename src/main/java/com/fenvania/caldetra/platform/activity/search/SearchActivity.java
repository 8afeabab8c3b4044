/*
 * Hosts a search screen made of a toolbar with a text field and a search action above one
 * SearchFragment. createBinding inflates the layout and checks five required views. onInit builds
 * a single ActionClickListener around this activity and the search DAO. It gives that listener
 * both to the toolbar action and, wrapped in an AuthClientHolder, to the fragment's loadCallback.
 * addInitialFragment then places that same fragment instance.
 */
package com.fenvania.caldetra.platform.activity.search;

import auth.AuthClientHolder;

import app.listener.ActionClickListener;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivitySearchBinding;
import com.fenvania.caldetra.datasource.room.RoomManager;
import com.fenvania.caldetra.datasource.room.dao.search.SearchDao;
import com.fenvania.caldetra.platform.activity.BaseActivity;
import com.fenvania.caldetra.platform.fragment.search.SearchFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    public static final int defaultType;

    /**
     * One instance for the activity's lifetime: onInit sets its loadCallback and
     * addInitialFragment attaches this same object.
     */
    public final SearchFragment searchFragment = new SearchFragment();

    static {
        defaultType = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_search, null, false);
        int id = R.id.appbarlayout;
        // The app bar, the fragment container and the search icon must exist but are not kept in
        // the binding; only the root, the action and the hint are. If a view is missing, the
        // exception names the first one not found.
        if ((AppBarLayout) ViewBindings.findChildViewById(root, id) != null) {
            id = R.id.fragment_container;
            if ((FrameLayout) ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.toolbar_search_action;
                QMUIAlphaTextView searchAction = (QMUIAlphaTextView) ViewBindings.findChildViewById(root, id);
                if (searchAction != null) {
                    id = R.id.toolbar_search_hint;
                    AppCompatEditText searchHint = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
                    if (searchHint != null) {
                        id = R.id.toolbar_search_icon;
                        if ((QMUIRadiusImageView2) ViewBindings.findChildViewById(root, id) != null) {
                            return new ActivitySearchBinding((ConstraintLayout) root, searchAction, searchHint);
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onInit() {
        // The DAO comes from RoomManager for this context and is shared by every path that uses
        // the listener below.
        final SearchDao dao = RoomManager.searchDao(this);
        // One listener instance serves two uses, so a toolbar tap and the fragment's callback both
        // reach the same DAO and activity.
        final ActionClickListener clickListener = new ActionClickListener(12, this, dao);

        binding.toolbarSearchAction.setOnClickListener(clickListener);

        searchFragment.loadCallback = new AuthClientHolder(5, this, clickListener);
    }

    @Override
    public final void addInitialFragment() {
        // Placed through replaceFragment, so the fragment that receives the callback set in onInit
        // is the one shown.
        replaceFragment(searchFragment);
    }
}
