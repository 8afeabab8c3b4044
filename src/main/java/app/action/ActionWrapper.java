package app.action;

import java.util.concurrent.atomic.AtomicBoolean;

/** One click in progress; CallbackDispatcher.setFlag sets its flag once the click is handled. */
public final class ActionWrapper {
    public final Object flag = new AtomicBoolean(false);

    public boolean isHandled() {
        return ((AtomicBoolean) flag).get();
    }
}
