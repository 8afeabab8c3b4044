package refresh;

import app.callback2.ResultCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh listener of a refresh layout. Implementers give either accept (as a
 * ResultCallback) or onRefresh; accept hands on to onRefresh, which does nothing unless given.
 */
public interface RefreshListener extends ResultCallback, OnRefreshListener {
    @Override
    default void accept(RefreshLayout layout) {
        onRefresh(layout);
    }

    @Override
    default void onRefresh(RefreshLayout layout) {
    }
}
