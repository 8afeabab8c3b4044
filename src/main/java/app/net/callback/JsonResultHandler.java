/*
 * Takes a request with its parsed JSON reply and returns a boolean.
 */
package app.net.callback;

import request.JsonRequest;

import org.json.JSONObject;

public interface JsonResultHandler {
    boolean handle(JsonRequest request, JSONObject json);
}
