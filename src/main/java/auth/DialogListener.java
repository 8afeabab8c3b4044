package auth;

import android.app.Dialog;

import org.json.JSONObject;

import app.bridge.ApiListener;
import app.listener.AuthError;

/**
 * Outcome of an auth page shown in a dialog: passed on to listener (the caller's ApiListener)
 * once, after which the dialog is closed. url is the page, extra any value the page added.
 */
public final class DialogListener implements ApiListener {
    public Dialog dialog;
    public String url;
    public String extra;
    public ApiListener listener;
    public boolean done;

    public DialogListener() {
    }

    public DialogListener(Dialog dialog, String url, ApiListener listener) {
        this.dialog = dialog;
        this.url = url;
        this.listener = listener;
    }

    private boolean finish() {
        if (done) {
            return false;
        }
        done = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        return listener != null;
    }

    @Override
    public void onComplete(JSONObject response) {
        if (finish()) {
            listener.onComplete(response);
        }
    }

    @Override
    public void onError(AuthError error) {
        if (finish()) {
            listener.onError(error);
        }
    }

    @Override
    public void onCancel() {
        if (finish()) {
            listener.onCancel();
        }
    }
}
