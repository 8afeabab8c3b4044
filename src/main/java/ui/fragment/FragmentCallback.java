/*
 * Callback that receives a base activity fragment instance from its caller.
 */
package ui.fragment;

import com.fenvania.caldetra.platform.fragment.BaseActivityFragment;

public interface FragmentCallback {
    void onFragment(BaseActivityFragment fragment);
}
