package webui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import auth.DialogHandler;
import auth.DialogListener;

/**
 * Full-screen dialog that opens a jump page (url) in a WebView; listener and handler receive its
 * outcome.
 */
public final class JumpDialog extends Dialog {
    /** Lock shared by the jump dialogs. */
    public static final Object shared = new Object();

    public WeakReference<Activity> activityRef;
    public String url;
    public DialogListener listener;
    public DialogHandler handler;

    public JumpDialog(Activity activity) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(getContext());
        setContentView(webView);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
