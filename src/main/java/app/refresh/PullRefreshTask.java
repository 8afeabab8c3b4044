/*
 * Defers one call so it can be posted and run later: when run, it hands the stored delay to the
 * layout's setToRefreshDirectly.
 */
package app.refresh;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

/**
 * 将对下拉刷新布局的调用包装为 Runnable。
 */
public final class PullRefreshTask implements Runnable {
    public final QMUIPullRefreshLayout layout;
    public final long delay;

    public PullRefreshTask(QMUIPullRefreshLayout layout, long delayMillis) {
        this.layout = layout;
        this.delay = delayMillis;
    }

    @Override
    public void run() {
        layout.setToRefreshDirectly(delay);
    }
}
