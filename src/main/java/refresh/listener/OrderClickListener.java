package refresh.listener;

import android.view.View;

import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

/**
 * Click on a list's order header: brings the list back to its top.
 */
public final class OrderClickListener implements View.OnClickListener {
    public final BaseRefreshFragment<?> fragment;

    public OrderClickListener(BaseRefreshFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.scrollToTop();
    }
}
