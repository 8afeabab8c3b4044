/*
 * Holds a prebuilt default EventListener2 and a mutable static listener field that starts out
 * null.
 */
package app.coroutine;

import event.EventListener2;

public abstract class SharedDefaults {
    public static final EventListener2 DEFAULT_LISTENER = new EventListener2(4, null, null, null);

    public static EventListener2 listener;
}
