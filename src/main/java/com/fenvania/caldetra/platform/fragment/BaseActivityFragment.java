/*
 * Base fragment that can open another fragment in a new BaseFragmentActivity, or swap a fragment
 * into the current host when that host is a BaseFragmentActivity.
 */
package com.fenvania.caldetra.platform.fragment;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.d_2;
import com.fenvania.caldetra.platform.activity.BaseFragmentActivity;

import java.io.Serializable;

public abstract class BaseActivityFragment extends BaseFragment implements Serializable {

    public void onFragment(BaseActivityFragment fragment) {
        this.startFragmentHost(fragment);
    }

    public final void startFragmentHost(BaseActivityFragment target) {
        FragmentActivity fragmentActivity = this.getActivity();
        // The target goes into BaseFragmentActivity's static fragmentHolder before d_2.i is called
        // with that activity class, so it is set before the launch step runs.
        BaseFragmentActivity.fragmentHolder.set(target);
        d_2.i(fragmentActivity, BaseFragmentActivity.class);
    }

    public final void showInHost(BaseViewBindingFragment fragment) {
        FragmentActivity fragmentActivity = this.getActivity();
        // Any host other than BaseFragmentActivity makes this throw a RuntimeException.
        if (fragmentActivity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) fragmentActivity).replaceFragment(fragment);
        } else {
            throw new RuntimeException("parent activity not is BaseFragmentActivity");
        }
    }

}
