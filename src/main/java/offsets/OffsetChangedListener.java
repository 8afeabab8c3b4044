package offsets;

import android.view.View;

import com.fenvania.caldetra.databinding.FragmentRoamBinding;
import com.fenvania.caldetra.platform.fragment.roam.RoamFragment;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Forwards the platform app bar's offset to the roam page: its go-top button shows once the bar
 * has scrolled away from the top.
 */
public final class OffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    public final RoamFragment fragment;

    public OffsetChangedListener(RoamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (fragment == null || fragment.binding == null) {
            return;
        }
        ((FragmentRoamBinding) fragment.binding).goTop.setVisibility(verticalOffset == 0 ? View.GONE : View.VISIBLE);
    }
}
