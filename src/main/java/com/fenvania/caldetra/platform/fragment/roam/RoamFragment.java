/*
 * Hosts a three-page ViewPager2 with a SlidingTabLayout for messages, question answers and story
 * content, plus a background poll and an observer on interactive messages. onPrepare creates the
 * pager adapter and subscribes to InteractiveMessageViewModel. onLazyLoad needs a current user; it
 * builds the child pages, binds the pager and the tabs, and opens on the answers page. initData
 * starts the poll thread, and onDestroy clears the polling flag.
 */
package com.fenvania.caldetra.platform.fragment.roam;

import session.UserSession;

import app.listener.LoadingAnimationHolder;
import app.click.DispatchTask;
import app.dispatch.ViewClickHandler;
import app.ui.listeners.SwitchObserver;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.FragmentRoamBinding;
import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.viewmodel.VMProvider;
import com.fenvania.caldetra.datasource.viewmodel.message.InteractiveMessageViewModel;
import com.fenvania.caldetra.platform.adatper.viewpager.ViewPagerFragmentAdapter;
import com.fenvania.caldetra.platform.fragment.BaseViewBindingFragment;
import com.fenvania.caldetra.platform.fragment.message.MessageInteractiveFragment;
import com.fenvania.caldetra.platform.views.tab.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import navigation.BackClickListener;

/**
 * 漫游页
 */
public class RoamFragment extends BaseViewBindingFragment<FragmentRoamBinding> {
    public final AtomicBoolean isFirstLoad = new AtomicBoolean(true);
    /** True while the message poll (DispatchTask 15) goes on; cleared when the fragment goes. */
    public final AtomicBoolean polling = new AtomicBoolean(true);
    public ViewPagerFragmentAdapter pagerAdapter;
    public MessageInteractiveFragment messageFragment;
    public RoamQuestionEchoFragment questionEchoFragment;
    public RoamStoryContentListFragment storyContentFragment;
    public InteractiveMessageViewModel interactiveViewModel;

    @Override
    public final void onPrepare() {
        // Built on the child fragment manager and this fragment's lifecycle, so the pages belong
        // to this fragment.
        pagerAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), getLifecycle());

        // 互动消息监听
        if (interactiveViewModel == null) {
            // Fetched once and kept; later onPrepare calls reuse the same view model.
            interactiveViewModel = VMProvider.getAppViewModel(InteractiveMessageViewModel.class);
        }
        LiveData data = interactiveViewModel.getInteractiveMessage();
        SwitchObserver observer = new SwitchObserver(5, this);
        // Tied to the view lifecycle, and also recorded in observers with its LiveData as the key.
        data.observe(getViewLifecycleOwner(), observer);
        observers.put(data, observer);
    }

    @Override
    public final void initView() {
        // go_top clicks go to a BackClickListener given 13 and this fragment.
        binding.goTop.setOnClickListener(new BackClickListener(13, this));
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_roam, null, false);
        // id tracks the current lookup so the exception names the first missing view; top_layout
        // must be present even though it is not passed into the binding.
        int id = R.id.action_bar;
        AppCompatImageButton actionBar = ViewBindings.findChildViewById(view, id);
        if (actionBar != null) {
            id = R.id.go_top;
            MaterialButton goTop = ViewBindings.findChildViewById(view, id);
            if (goTop != null) {
                id = R.id.pg2;
                ViewPager2 pg2 = ViewBindings.findChildViewById(view, id);
                if (pg2 != null) {
                    id = R.id.tab_layout;
                    SlidingTabLayout tabLayout = ViewBindings.findChildViewById(view, id);
                    if (tabLayout != null) {
                        id = R.id.top_layout;
                        LinearLayoutCompat topLayout = ViewBindings.findChildViewById(view, id);
                        if (topLayout != null) {
                            return new FragmentRoamBinding((ConstraintLayout) view, actionBar, goTop, pg2, tabLayout);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The action bar is wired after super.onViewCreated returns, through a ViewClickHandler
        // given 12 and this fragment.
        binding.actionBar.setOnClickListener(new ViewClickHandler(12, this));
    }

    @Override
    public final void onLazyLoad() {
        BaseVO baseVO = UserSession.getCurrentUser();
        // With no current user nothing is built, and pg2 is left without an adapter or tab titles.
        if (baseVO == null) return;

        messageFragment = new MessageInteractiveFragment();
        // Both list pages get LoadingAnimationHolder.forUser with the current user's id.
        questionEchoFragment = new RoamQuestionEchoFragment(LoadingAnimationHolder.forUser(baseVO.getId()));
        storyContentFragment = new RoamStoryContentListFragment(LoadingAnimationHolder.forUser(baseVO.getId()));

        // Insertion order fixes page indices 0, 1 and 2, which the titles array and the later
        // setCurrentItem(1) rely on.
        pagerAdapter.addFragment(messageFragment);
        pagerAdapter.addFragment(questionEchoFragment);
        pagerAdapter.addFragment(storyContentFragment);

        // A limit of 3 with three pages keeps every page alive next to the visible one.
        binding.pg2.setOffscreenPageLimit(3);
        binding.pg2.setAdapter(pagerAdapter);

        SlidingTabLayout tabLayout = binding.tabLayout;
        ViewPager2 viewPager = binding.pg2;
        String[] titles = new String[]{"消息", "回答", "语记"};
        // The tab binding below needs the adapter set just above and exactly one title per page.
        // Three titles match the three pages; a second run on the same adapter would add three
        // more pages (6 against 3) and throw.
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (titles.length != viewPager.getAdapter().getItemCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count !");
        }
        tabLayout.viewPager = viewPager;
        Collections.addAll(tabLayout.titles = new ArrayList<>(), titles);
        // Unregistering first keeps the same page callback from being registered twice if this
        // binding runs again.
        tabLayout.viewPager.unregisterOnPageChangeCallback(tabLayout.pageChangeCallback);
        tabLayout.viewPager.registerOnPageChangeCallback(tabLayout.pageChangeCallback);
        tabLayout.notifyDataSetChanged();

        // 默认跳转回答页
        binding.pg2.setCurrentItem(1, false);

    }

    @Override
    public void onDestroy() {
        // Cleared before the base teardown so the poll running on its own thread sees the stop
        // flag; nothing here waits for that thread to end.
        polling.set(false);
        super.onDestroy();
    }

    @Override
    public final void initData() {
        // Each call starts a new plain thread running DispatchTask 15 with this fragment.
        new Thread(new DispatchTask(15, this)).start();
    }
}
