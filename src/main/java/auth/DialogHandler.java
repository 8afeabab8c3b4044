package auth;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

import app.listener.AuthError;

/**
 * Carries an auth dialog's page results to its listener on the dialog's thread: what 1 = done
 * (obj: JSON text), 2 = cancelled, 3 = failed (obj: message). kind 0 is the login sheet, 1 the
 * jump page.
 */
public final class DialogHandler extends Handler {
    public final Dialog dialog;
    public final DialogListener listener;
    public final int kind;

    public DialogHandler(Dialog dialog, DialogListener listener, Looper looper, int kind) {
        super(looper);
        this.dialog = dialog;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                try {
                    listener.onComplete(new JSONObject(String.valueOf(msg.obj)));
                } catch (JSONException e) {
                    listener.onError(new AuthError(-4, "Unable to parse the response", String.valueOf(msg.obj)));
                }
                break;
            case 2:
                listener.onCancel();
                break;
            case 3:
                listener.onError(new AuthError(-6, String.valueOf(msg.obj), null));
                break;
            default:
                break;
        }
    }
}
