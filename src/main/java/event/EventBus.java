package event;

import log.AppLogger;

/** Records the login SDK's status events (name, detail, value) in the app log. */
public final class EventBus {
    private static final EventBus instance = new EventBus();

    public static EventBus getInstance() {
        return instance;
    }

    public static EventBus get() {
        return instance;
    }

    public void report(String name, String detail, Object value) {
        AppLogger.log("sdk event " + name + " " + detail + " = " + value);
    }
}
