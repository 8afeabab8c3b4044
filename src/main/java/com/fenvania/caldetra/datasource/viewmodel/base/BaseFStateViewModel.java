/*
 * Keeps three fragment-state flags in AtomicBooleans inside a ViewModel, so they outlive a
 * recreated fragment view. The getters return the live AtomicBoolean objects, so callers can read
 * or change them directly. markNotFirstLoad and setVisibleToUser are the only setters defined
 * here, and the view-pager flag starts false with no setter of its own.
 */
package com.fenvania.caldetra.datasource.viewmodel.base;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fragment状态的 ViewModel
 */
public class BaseFStateViewModel extends ViewModel {
    private final AtomicBoolean isFirstLoad = new AtomicBoolean(true);
    private final AtomicBoolean isViewPager = new AtomicBoolean(false);
    private final AtomicBoolean isVisibleToUser = new AtomicBoolean(false);

    public final AtomicBoolean getFirstLoadFlag() {
        return isFirstLoad;
    }

    public final AtomicBoolean getViewPagerFlag() {
        return isViewPager;
    }

    public final AtomicBoolean getVisibleToUserFlag() {
        return isVisibleToUser;
    }

    public final void markNotFirstLoad() {
        isFirstLoad.set(false);
    }

    public final void setVisibleToUser(boolean isVisibleToUser) {
        this.isVisibleToUser.set(isVisibleToUser);
    }
}
