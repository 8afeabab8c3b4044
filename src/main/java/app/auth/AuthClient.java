package app.auth;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import app.bridge.ApiListener;
import app.listener.AuthError;

/**
 * The QQ sign-in's listeners by request code (11101 sign-in), and the hand-over of an answer to
 * one of them.
 */
public final class AuthClient {
    private static final AuthClient INSTANCE = new AuthClient();
    private final HashMap<Integer, ApiListener> listeners = new HashMap<>();

    public static AuthClient getInstance() {
        return INSTANCE;
    }

    /** Registers the listener that waits for the answer to the request code. */
    public synchronized void setListener(int requestCode, ApiListener listener) {
        listeners.put(requestCode, listener);
    }

    /** The listener waiting for the request code, taken out of the registry; null when none. */
    public synchronized ApiListener getListener(int requestCode) {
        return listeners.remove(requestCode);
    }

    /** A sign-in answer ("action_login") goes to the listener as the JSON of its key_response. */
    public void dispatchAction(Intent intent, ApiListener listener) {
        if (listener == null) {
            return;
        }
        if (!"action_login".equals(intent.getStringExtra("key_action"))) {
            listener.onCancel();
            return;
        }
        String response = intent.getStringExtra("key_response");
        try {
            listener.onComplete(new JSONObject(response != null ? response : ""));
        } catch (JSONException e) {
            listener.onError(new AuthError(-4, "服务器返回数据格式有误!", response));
        }
    }
}
