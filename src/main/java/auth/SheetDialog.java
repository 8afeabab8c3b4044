/*
 * Shows an authorization page in a full-screen WebView dialog. The caller sets url, handler and
 * timeout before the first show, because onCreate reads them once. Every outcome leaves through
 * send, which posts to handler: a redirect, a cancel, a load error or a timeout each post one
 * message. Closing the dialog is left to the DialogListener that the handler calls.
 */
package auth;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import dialogs.DialogOption;

/**
 * The open SDK's authorization page in a full-screen dialog: loads url in a WebView and sends the
 * outcome to handler (1 with the values of the redirect "auth://" address as JSON, 2 when closed,
 * 3 when the page fails or does not load within timeout ms).
 */
public final class SheetDialog extends Dialog {
    public Activity activity;
    public String url;
    public String action;
    public DialogOption option;
    public DialogListener listener;
    public DialogHandler handler;
    public WebView webView;
    public boolean pageLoaded;
    public long startTime;
    public long timeout;

    public SheetDialog(Activity activity, int theme) {
        super(activity, theme);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String address) {
                if (address == null || !address.startsWith("auth://")) {
                    return false;
                }
                Uri answer = Uri.parse(address.replace('#', '?'));
                JSONObject values = new JSONObject();
                try {
                    for (String name : answer.getQueryParameterNames()) {
                        values.put(name, answer.getQueryParameter(name));
                    }
                } catch (JSONException ignored) {
                }
                send(1, values.toString());
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String address) {
                // Marks the load done, so the pending timeout check sends nothing.
                pageLoaded = true;
            }

            @Override
            public void onReceivedError(WebView view, int code, String description, String address) {
                // Several errors, or an error followed by a redirect, can each post a message;
                // DialogListener passes on only the first one.
                send(3, description);
            }
        });
        setContentView(webView);
        // A cancel reports 2 with no value.
        setOnCancelListener(dialog -> send(2, null));
        startTime = System.currentTimeMillis();
        if (url != null) {
            webView.loadUrl(url);
        }
        // A timeout of 0 or below schedules no check. With 15000, the check runs after fifteen
        // seconds and reports 3 only if no page has finished and the dialog is still showing.
        if (timeout > 0) {
            webView.postDelayed(() -> {
                if (!pageLoaded && isShowing()) {
                    send(3, "time out");
                }
            }, timeout);
        }
    }

    private void send(int what, Object value) {
        // Without a handler the outcome is dropped.
        if (handler != null) {
            handler.obtainMessage(what, value).sendToTarget();
        }
    }
}
