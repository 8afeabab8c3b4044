/*
 * Base fragment that drives a shared lifecycle: onViewCreated runs initView, initData and onShow
 * in that order, unhiding calls onShow again, and onResume fires onLazyLoad once using flags kept
 * in a fragment-scoped BaseFStateViewModel, with setUserVisibleHint feeding the visibility flag.
 * Back handling dismisses a held dialog, pops the back stack or finishes the activity. Destroying
 * the view also removes this fragment from its parent manager.
 */
package com.fenvania.caldetra.platform.fragment;

import launcher.ActivityLauncher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.viewmodel.base.BaseFStateViewModel;

import app.callback.DispatchHandler;

import java.io.Serializable;

public abstract class BaseFragment extends Fragment implements ActivityLauncher, Serializable {
    /**
     * When set, back handling goes to this holder, whose target is cast to CustomDialog, instead
     * of the back stack.
     */
    public DispatchHandler dialogHolder;

    @CallSuper
    public void onBack() {
        this.popOrFinish();
    }

    public final void popOrFinish() {
        FragmentManager fragmentManager = this.getParentFragmentManager();
        int entryCount = fragmentManager.getBackStackEntryCount();
        DispatchHandler holder = this.dialogHolder;
        if (holder != null) {
            // With a dialog held, it is dismissed only when at most one back-stack entry exists;
            // either way the method returns without popping or finishing.
            if (entryCount <= 1) {
                Object target = holder.target;
                ((CustomDialog) target).dismiss();
            }
            return;
        }
        // Example: two entries pop one; one or zero entries finish the activity unless it is
        // already finishing or gone.
        if (entryCount > 1) {
            fragmentManager.popBackStack();
        } else {
            Activity fragmentActivity = this.getActivity();
            if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
                fragmentActivity.finish();
            }
        }

    }

    public void initView() {
    }

    public void initData() {

    }

    public void onShow() {
    }

    public void onPrepare() {
    }

    public void onLazyLoad() {
    }

    @Override
    public Context getContext() {
        // Falls back to the activity when the fragment has no context; requireActivity throws if
        // the fragment is not attached either.
        Context contextSuper = super.getContext();
        if (contextSuper == null) {
            contextSuper = this.requireActivity();
        }

        return contextSuper;
    }

    @CallSuper
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FragmentManager fragmentManager = this.getParentFragmentManager();
        // The remove uses slide animations and commitAllowingStateLoss, which avoids the exception
        // a plain commit throws after state has been saved.
        FragmentTransaction transaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.remove(this).commitAllowingStateLoss();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onShow runs on every unhide, in addition to the call from onViewCreated.
        if (!hidden) {
            onShow();
        }
    }

    /**
     * 视图再次可见
     */
    @Override
    public final void onResume() {
        super.onResume();

        // The provider is scoped to this fragment, so each fragment keeps its own load and
        // visibility flags.
        ViewModelProvider parentProvider = new ViewModelProvider(this);
        BaseFStateViewModel stateViewModel = parentProvider.get(BaseFStateViewModel.class);
        // Once first load is marked done, every later resume returns here and onLazyLoad does not
        // run again.
        if (!stateViewModel.getFirstLoadFlag().get()) {
            return;
        }

        // A pager page waits until setUserVisibleHint has marked it visible; a hidden page keeps
        // the first-load flag and retries on its next resume.
        if (stateViewModel.getViewPagerFlag().get() && stateViewModel.getVisibleToUserFlag().get()) {
            //当前页面是ViewPager2的Fragment，用户能见到无须重复加载
            stateViewModel.markNotFirstLoad();
            onLazyLoad();
        } else if (!stateViewModel.getViewPagerFlag().get()) {
            //当前页面不是ViewPager2的Fragment
            stateViewModel.markNotFirstLoad();
            onLazyLoad();
        }
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView();
        this.initData();
        this.onShow();
    }

    @CallSuper
    @SuppressWarnings("deprecation")
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stores the hint in the same fragment-scoped view model that onResume reads.
        ViewModelProvider parentProvider = new ViewModelProvider(this);
        BaseFStateViewModel stateViewModel = parentProvider.get(BaseFStateViewModel.class);
        stateViewModel.setVisibleToUser(isVisibleToUser);
    }
}
