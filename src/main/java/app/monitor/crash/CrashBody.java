/*
 * Collects the fields of one crash report body into a JSON object; a pair that JSONObject.put
 * rejects is dropped silently.
 */
package app.monitor.crash;

import org.json.JSONException;
import org.json.JSONObject;

/** Body of one crash report. */
public final class CrashBody {
    public final JSONObject json = new JSONObject();

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
