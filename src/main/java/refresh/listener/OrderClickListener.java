package refresh.listener;

import android.view.View;

import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

/**
 * Click on a list's order header: runs the list's header action (onPrepare2; the interaction
 * messages ask to clear them all, other lists do nothing).
 */
public final class OrderClickListener implements View.OnClickListener {
    public final BaseRefreshFragment<?> fragment;

    public OrderClickListener(BaseRefreshFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onPrepare2();
    }
}
