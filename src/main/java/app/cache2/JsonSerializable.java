/*
 * Lets cached values turn themselves into a JSONObject for saving.
 */
package app.cache2;

import org.json.JSONObject;

public interface JsonSerializable {
    JSONObject toJson();
}
