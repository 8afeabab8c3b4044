/*
 * Narrows LiveDataActivity to a single fragment container. It inflates the fragment-only layout,
 * turns addInitialFragment into a no-op, and once the intent data is decoded (or found to be null)
 * asks createFragment for the first fragment and adds it to the container. Because onDataLoaded
 * runs from onInit inside onCreate, binding already exists when the fragment is added.
 */
package com.fenvania.caldetra.platform.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.databinding.ActivityFragmentBinding;
import com.fenvania.caldetra.datasource.model.BasePrimaryCache;
import com.fenvania.caldetra.platform.fragment.BaseActivityFragment;

public abstract class LiveDataFragmentActivity<T extends BasePrimaryCache>
        extends LiveDataActivity<T, ActivityFragmentBinding> {

    @NonNull
    @Override
    public final ViewBinding createBinding() {
        return ActivityFragmentBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final void addInitialFragment() {
        //fragment launching has been done by onInit()
    }

    @Override
    public final void onDataLoaded(BasePrimaryCache cache) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment initFragment = createFragment(cache);
        // Uses add without addToBackStack, so the back stack count stays zero for this fragment
        // and BaseActivity.onKeyDown falls to default handling. A plain commit throws if state has
        // already been saved.
        transaction.add(((ActivityFragmentBinding) binding).fragmentContainer.getId(), initFragment).commit();
    }

    @NonNull
    public abstract BaseActivityFragment createFragment(BasePrimaryCache cache);
}
