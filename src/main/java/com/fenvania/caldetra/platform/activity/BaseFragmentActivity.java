/*
 * Hosts one fragment handed over through the static fragmentHolder. BaseActivity.replaceFragment
 * stores the fragment, and this class's addInitialFragment, run from onCreate, takes it out and
 * places it in R.id.fragment_container on the back stack. The holder is emptied both when the
 * fragment is taken and on destroy, so a later instance does not reuse an old fragment. A long
 * press on any key pops one back-stack entry if there is one.
 */
package com.fenvania.caldetra.platform.activity;

import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityFragmentBinding;
import com.fenvania.caldetra.platform.fragment.BaseActivityFragment;

public class BaseFragmentActivity extends BaseActivity<ActivityFragmentBinding> {
    /**
     * Per-thread hand-off slot; threads created afterwards start with the value their parent held
     * at creation.
     */
    public static final InheritableThreadLocal<BaseActivityFragment>
            fragmentHolder = new InheritableThreadLocal<>();

    public BaseFragmentActivity() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        fragmentHolder.remove();
    }

    @Override
    public final boolean onKeyLongPress(int keycode, KeyEvent keyEvent) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if(supportFragmentManager.getBackStackEntryCount() > 0){
            supportFragmentManager.popBackStack();
            return true;
        }
        return super.onKeyLongPress(keycode, keyEvent);
    }

    @NonNull
    @Override
    public final ViewBinding createBinding() {
        return ActivityFragmentBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final void addInitialFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        Fragment initial = takePendingFragment();
        // When nothing was stored, the activity starts with an empty container and the prepared
        // transaction is never committed.
        if(initial == null) return;
        if(!initial.isAdded()) {
            transaction.replace(R.id.fragment_container, initial)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    public BaseActivityFragment takePendingFragment(){
        // Reading and then removing makes this a one-shot read, so a second call returns null.
        BaseActivityFragment fragment = fragmentHolder.get();
        fragmentHolder.remove();
        return fragment;
    }
}
