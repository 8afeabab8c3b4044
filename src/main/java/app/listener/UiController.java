/*
 * Answers a page's dialogs with platform AlertDialogs and toasts bound to the attached activity.
 * attach must run first; until then, or once the activity is finishing or destroyed, usable()
 * fails. Each method then answers at once: a chooser gets what -1, a confirm or prompt is
 * cancelled, an alert or title is dropped. Only one dialog is kept: every new dialog first calls
 * reset(), which dismisses the previous one. Choices reach the caller as Message what codes
 * through MessageCallback.
 */
package app.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.just.agentweb.WebParentLayout;

/**
 * Plain dialogs and toasts for a page's alerts, confirms, prompts and notices; used where the
 * Material snackbar version (WebSnackbarClient) is not available.
 */
public class UiController extends AbstractWebUiHandler {
    public Activity hostActivity;
    public WebParentLayout hostLayout;
    public AlertDialog dialog;

    @Override
    public void attach(WebParentLayout webView, Activity activity) {
        this.hostActivity = activity;
        this.hostLayout = webView;
    }

    @Override
    public void reset() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * The gate for every dialog and toast, so nothing is shown on a window that is closing.
     */
    private boolean usable() {
        return hostActivity != null && !hostActivity.isFinishing() && !hostActivity.isDestroyed();
    }

    /**
     * The message has no target handler; it is passed straight to the callback, and a null
     * callback is skipped.
     */
    private static void send(MessageCallback callback, int what) {
        if (callback != null) {
            callback.handleMessage(Message.obtain(null, what));
        }
    }

    /** Camera (what 0) or files (what 1). */
    @Override
    public void onShowFileChooser(WebView webView, String str, MessageCallback messageCallBack) {
        if (!usable()) {
            // The caller still gets an answer, what -1, the same code as a cancelled dialog.
            send(messageCallBack, -1);
            return;
        }
        reset();
        // The item index becomes the what code, so the order of the two items fixes 0 and 1.
        dialog = new AlertDialog.Builder(hostActivity)
                .setItems(new String[]{"\u76f8\u673a", "\u6587\u4ef6"}, (d, which) -> send(messageCallBack, which))
                .setOnCancelListener(d -> send(messageCallBack, -1))
                .show();
    }

    /** Asks before leaving for another app; yes sends what 1. */
    @Override
    public void handleJsCall(String url, MessageCallback callBack) {
        if (!usable()) {
            // Unlike the chooser, no message is sent when the activity is unusable, so the caller
            // never hears back.
            return;
        }
        reset();
        dialog = new AlertDialog.Builder(hostActivity)
                .setMessage("\u5373\u5c06\u79bb\u5f00\u5f53\u524d\u9875\u9762\uff0c\u6253\u5f00\u5176\u4ed6\u5e94\u7528\uff1f")
                .setNegativeButton(android.R.string.cancel, (d, w) -> send(callBack, 0))
                .setPositiveButton(android.R.string.ok, (d, w) -> send(callBack, 1))
                .show();
    }

    @Override
    public void onJsAlert(WebView webView, String url, String message) {
        if (usable()) {
            Toast.makeText(hostActivity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onJsConfirm(WebView webView, String url, String message, JsResult result) {
        if (!usable()) {
            // A JsResult must always be answered or the page's script stays blocked, hence cancel
            // here and on every way out of the dialog.
            result.cancel();
            return;
        }
        reset();
        dialog = new AlertDialog.Builder(hostActivity)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, (d, w) -> result.cancel())
                .setPositiveButton(android.R.string.ok, (d, w) -> result.confirm())
                .setOnCancelListener(d -> result.cancel())
                .show();
    }

    @Override
    public void onJsPrompt(WebView webView, String url, String message, String inputMessage, JsPromptResult result) {
        if (!usable()) {
            result.cancel();
            return;
        }
        reset();
        EditText input = new EditText(hostActivity);
        // The page's default value fills the field, and OK returns whatever text it holds then.
        input.setText(inputMessage);
        dialog = new AlertDialog.Builder(hostActivity)
                .setTitle(message)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, (d, w) -> result.cancel())
                .setPositiveButton(android.R.string.ok, (d, w) -> result.confirm(input.getText().toString()))
                .setOnCancelListener(d -> result.cancel())
                .show();
    }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        if (hostLayout != null) {
            // The error is shown in the page's frame only when attach gave one.
            hostLayout.showError();
        }
    }

    /** A page with a bad certificate is not loaded. */
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Cancelling stops the load, whatever the error.
        sslErrorHandler.cancel();
    }

    @Override
    public void onTitleReceived(String title) {
        if (usable() && title != null) {
            Toast.makeText(hostActivity.getApplicationContext(), title, Toast.LENGTH_SHORT).show();
        }
    }

    /** Device access (camera, microphone) asked by a page is not given. */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        request.deny();
    }

    @Override
    public void onRequestPermissions(String[] permissions) {
        if (usable()) {
            // Request code 96; the activity's result callback receives the outcome, not this
            // class.
            ActivityCompat.requestPermissions(hostActivity, permissions, 96);
        }
    }
}
