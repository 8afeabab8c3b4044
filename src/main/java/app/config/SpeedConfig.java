/*
 * Holds one speed value that defaults to 600 and maps it to and from a JSON object under the key
 * "speed". It is the class ConfigRegistry hands to its JsonFileCache.
 */
package app.config;

import org.json.JSONObject;

import app.cache2.JsonSerializable;

public class SpeedConfig implements JsonSerializable {
    public int speed = 600;
    public SpeedConfig() {
    }
    /**
     * A null object, a missing key or a non-integer value leaves speed at 600, because the
     * exception is caught and dropped.
     */
    public SpeedConfig(JSONObject jsonObject) {
        if (jsonObject == null) return;
        try {
            speed = jsonObject.getInt("speed");
        }
        catch (Exception e) {

        }
    }

    @Override public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("speed", speed);
        }
        catch (Exception e) {

        }
        return jsonObject;
    }
}
