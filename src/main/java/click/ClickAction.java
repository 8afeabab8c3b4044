package click;

import android.os.SystemClock;
import android.view.View;

import app.action.ActionWrapper;
import app.dispatch.CallbackDispatcher;

/**
 * Click listener that hands each accepted click to onClick(View, CallbackDispatcher) with a
 * dispatcher whose setFlag marks the click handled. While a click is not yet handled, repeats
 * within a second are dropped, so a double tap cannot run an action twice.
 */
public abstract class ClickAction implements View.OnClickListener {
    private ActionWrapper pending;
    private long pendingTime;

    public abstract void onClick(View view, CallbackDispatcher dispatcher);

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (pending != null && !pending.isHandled() && now - pendingTime < 1000L) {
            return;
        }
        pending = new ActionWrapper();
        pendingTime = now;
        onClick(view, new CallbackDispatcher(0, pending));
    }
}
