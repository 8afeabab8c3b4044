/*
 * ViewPager2 adapter backed by a FragmentList filled through addFragment; the pager reads the list
 * size as its page count and takes each page from the fragment at that position.
 */
package com.fenvania.caldetra.platform.adatper.viewpager;

import app.collections.FragmentList;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPagerFragmentAdapter extends FragmentStateAdapter {
    public final FragmentList fragments;

    public ViewPagerFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = new FragmentList();
    }

    /**
     * Appends at the end, so pages follow the order fragments are added; no change notification is
     * sent here.
     */
    public final void addFragment(@NonNull Fragment fragment) {
        FragmentList fragmentList = this.fragments;
        fragmentList.addLast(fragment);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance itself, not a fresh fragment per call.
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size;
    }
}
