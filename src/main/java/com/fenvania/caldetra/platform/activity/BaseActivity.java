/*
 * Common base for the app's activities, built around one startup order. onCreate runs onPreCreate,
 * builds the view binding, registers the activity and its class with LoginRedirector, then calls
 * addInitialFragment and onInit, so both of those hooks can use binding. Fragments go into the
 * R.id.fragment_container view when the layout has one; otherwise they are parked in
 * BaseFragmentActivity.fragmentHolder for another activity to pick up. The back key and the
 * toolbar home button both end in finish, which ignores repeat calls. Observers registered through
 * observeLiveData are tracked in a map that is cleared on destroy.
 */
package com.fenvania.caldetra.platform.activity;

import app.session.LoginRedirector;

import launcher.ActivityLauncher;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.d_2;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.platform.fragment.BaseActivityFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity
        implements ActivityLauncher{
    public T binding;
    /**
     * Keyed by LiveData, so a second observeLiveData call on the same LiveData replaces the map
     * entry, while both observers stay attached to the LiveData itself.
     */
    public final HashMap<MutableLiveData, Observer> liveDataObservers = new HashMap<>();

    //shows the fragment in this activity, or in a new BaseFragmentActivity if there is no fragment container
    public void onFragment(BaseActivityFragment fragment){
        replaceFragment(fragment);
    }

    @NonNull
    public abstract ViewBinding createBinding();

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPreCreate();
        // The cast is unchecked, so a createBinding result that is not the subclass's T is not
        // caught here.
        binding = (T) createBinding();
        setContentView(binding.getRoot());
        // Added before the hooks run and removed in onDestroy, so each created instance stays
        // listed until it is destroyed.
        LoginRedirector.activities.add(this);
        LoginRedirector.tasks.add(this.getClass());
        addInitialFragment();
        onInit();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        MobclickAgent.onKillProcess(this);
        super.onDestroy();
        LoginRedirector.activities.remove(this);
        LoginRedirector.tasks.remove(this.getClass());
        //ensure the activity is finished, unless it is only being recreated (a rotation)
        if(!isFinishing() && !isChangingConfigurations()) finish();
        liveDataObservers.clear();
    }

    @Override
    public final void finish() {
        // Several paths call finish (onDestroy, onKeyDown, onOptionsItemSelected), and this guard
        // makes the repeat calls no-ops.
        if(!isFinishing())
            super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            int backStackCount = fragmentManager.getBackStackEntryCount();
            if(backStackCount > 0){
                // Popping the last entry would leave the container empty, so the activity finishes
                // instead; for example, a count of 3 pops to 2, while a count of 1 finishes.
                if(backStackCount == 1) {
                    finish();
                    return true;
                }
                // If the pop does nothing, control falls through to the default back handling.
                if(fragmentManager.popBackStackImmediate()) return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onPreCreate(){}

    //use this for init data
    public void onInit(){}

    public void addInitialFragment() {
        //handle initial fragment here
    }

    public final void observeLiveData(@NonNull MutableLiveData liveData, @NonNull Observer observerData) {
        // The observer is bound to this activity's lifecycle, so it only receives updates while
        // the activity is active.
        liveData.observe(this, observerData);
        liveDataObservers.put(liveData, observerData);
    }

    public final void replaceFragment(BaseActivityFragment fragment){
        final int containerId = R.id.fragment_container;
        // Only layouts that contain the container host the fragment here. A fragment that is
        // already added is left as it is, and the method still returns without going to the other
        // path.
        if(findViewById(containerId) != null){
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setReorderingAllowed(true);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            if(!fragment.isAdded()) {
                // commitAllowingStateLoss lets this run after state has been saved, at the cost of
                // the transaction possibly being lost on restore.
                transaction.replace(containerId, fragment)
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            }
            return;
        }
        if(fragment == null) return;
        // Stores the fragment in the slot that BaseFragmentActivity.takePendingFragment empties
        // during its onCreate, then calls d_2.i with that activity class.
        BaseFragmentActivity.fragmentHolder.set(fragment);
        d_2.i(this, BaseFragmentActivity.class);
    }

    public Activity getContext(){
        return this;
    }
}
