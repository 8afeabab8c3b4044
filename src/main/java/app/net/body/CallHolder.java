/*
 * Wraps the EventListener2 that DelayedTask type 0 reads to report progress or cancel.
 */
package app.net.body;

import app.net.event.EventListener2;

public final class CallHolder {
    public final EventListener2 call;

    public CallHolder(EventListener2 eventListener2) {
        this.call = eventListener2;
    }
}
