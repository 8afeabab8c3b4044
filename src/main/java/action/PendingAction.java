package action;

import login.LoginClickListener;

/** A login step held until the privacy prompt is accepted. kind 2: sign in with QQ (the body of app.click.DispatchTask kind 2). */
public final class PendingAction implements Runnable {
    public final int kind;
    public final LoginClickListener listener;

    public PendingAction(int kind, LoginClickListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        new app.click.DispatchTask(kind, listener).run();
    }
}
