/*
 * Receives an API call's outcome: a JSON response, an AuthError, or cancellation.
 */
package app.bridge;

import app.listener.AuthError;

import org.json.JSONObject;

public interface ApiListener {
    void onComplete(JSONObject response);

    void onError(AuthError error);

    void onCancel();
}
