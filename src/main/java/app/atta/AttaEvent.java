/*
 * Builds one event's parameter map when it is constructed and stamps it with the current time in
 * milliseconds.
 */
package app.atta;

import java.util.HashMap;

/** One reported SDK event: its parameters by name. */
public final class AttaEvent {
    public final HashMap<String, String> params = new HashMap<>();

    public AttaEvent(String name, String detail, String extra) {
        // Name, detail and extra are stored under attaid, reserve and reserve2, and HashMap keeps
        // any null argument as a null value.
        params.put("attaid", name);
        params.put("reserve", detail);
        params.put("reserve2", extra);
        params.put("time", String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public String toString() {
        return "AttaEvent" + params;
    }
}
