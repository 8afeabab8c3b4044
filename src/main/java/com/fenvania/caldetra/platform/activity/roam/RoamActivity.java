/*
 * Shows a screen with two swipeable pages in a ViewPager2 and a two-step StickTopView header above
 * them. onPreCreate builds the page adapter only when a user is signed in, and createBinding
 * inflates the layout and checks that the required views exist. addInitialFragment then connects
 * the pager and the header in both directions. It hands over whatever pagerAdapter holds, so the
 * pager gets a null adapter if no user was signed in when onPreCreate ran.
 */
package com.fenvania.caldetra.platform.activity.roam;

import session.UserSession;

import app.listener.LoadingAnimationHolder;

import app.dispatch.CallbackDispatcher;

import pager.StickTopPageListener;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityRoamBinding;
import com.fenvania.caldetra.platform.activity.BaseActivity;
import com.fenvania.caldetra.platform.adatper.viewpager.ViewPagerFragmentAdapter;
import com.fenvania.caldetra.platform.fragment.roam.RoamQuestionEchoFragment;
import com.fenvania.caldetra.platform.fragment.roam.RoamStoryContentListFragment;
import com.fenvania.caldetra.platform.views.tab.StickTopView;

public class RoamActivity extends BaseActivity<ActivityRoamBinding> {
    /**
     * Stays null until onPreCreate finds a signed-in user. Pages are added as question echo first
     * and story list second, the same order as the step 1 and step 2 header labels.
     */
    public ViewPagerFragmentAdapter pagerAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.roamStickTop.setTitle("漫游");
    }

    @Override
    public final void onPreCreate() {
        // Returns early when an adapter with pages already exists, so a repeated call does not add
        // the two fragments a second time.
        if (pagerAdapter != null && pagerAdapter.fragments.size > 0) {
            return;
        }

        // Without a current user no adapter is built and pagerAdapter keeps its previous value.
        if (UserSession.getCurrentUser() == null) {
            return;
        }

        pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), getLifecycle());
        pagerAdapter.addFragment(new RoamQuestionEchoFragment(new LoadingAnimationHolder(10)));
        pagerAdapter.addFragment(new RoamStoryContentListFragment(new LoadingAnimationHolder(10)));
    }

    @Override
    public final ViewBinding createBinding() {
        // Required views are checked one at a time. When one is missing, id still holds that
        // view's id, so the exception message names the first view not found.
        View root = getLayoutInflater().inflate(R.layout.activity_roam, null, false);
        int id = R.id.roam_app_bar_layout;
        // The app bar must exist in the layout, but only the root, the header and the pager go
        // into the binding.
        if ((AppBarLayout) ViewBindings.findChildViewById(root, id) != null) {
            id = R.id.roam_stick_top;
            StickTopView stickTopView = (StickTopView) ViewBindings.findChildViewById(root, id);
            if (stickTopView != null) {
                id = R.id.roam_viewpager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
                if (viewPager != null) {
                    return new ActivityRoamBinding((CoordinatorLayout) root, stickTopView, viewPager);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onInit() {

    }

    @Override
    public final void addInitialFragment() {
        binding.roamViewpager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both alive off screen, so switching tabs does
        // not recreate either fragment.
        binding.roamViewpager.setOffscreenPageLimit(2);

        binding.roamStickTop.setStep1Text("回答");
        binding.roamStickTop.setStep2Text("语记");

        // Swiping pages updates the header, while the header's checked listener below is built
        // around the same ViewPager2.
        binding.roamViewpager.registerOnPageChangeCallback(new StickTopPageListener(binding.roamStickTop));

        binding.roamStickTop.setCheckedListener(new CallbackDispatcher(6, binding.roamViewpager));
    }
}
