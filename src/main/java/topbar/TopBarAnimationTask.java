package topbar;

import com.fenvania.caldetra.platform.views.bar.TopBar;

/**
 * Ends a top bar's show or hide animation: kind 0 marks it hidden, kind 1 shown.
 */
public final class TopBarAnimationTask implements Runnable {
    public final TopBar topBar;
    public final int kind;

    public TopBarAnimationTask(TopBar topBar, int kind) {
        this.topBar = topBar;
        this.kind = kind;
    }

    @Override
    public void run() {
        topBar.visible = kind == 1;
        topBar.animating = false;
    }
}
