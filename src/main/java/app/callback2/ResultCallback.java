/*
 * Single-method callback that is handed a RefreshLayout instance.
 */
package app.callback2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ResultCallback {
    void accept(RefreshLayout refreshEvent);
}
