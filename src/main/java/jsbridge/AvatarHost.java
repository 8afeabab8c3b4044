package jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

/**
 * Runs JavaScript in the page of webView, always on the thread of handler (the main thread).
 */
public final class AvatarHost {
    public final int kind;
    public WebView webView;
    public Handler handler;

    public AvatarHost(int kind) {
        this.kind = kind;
    }

    public void evaluateJavascript(final String script) {
        if (Looper.myLooper() != handler.getLooper()) {
            handler.post(() -> evaluateJavascript(script));
            return;
        }
        // A "javascript:" url is run as a script, without the scheme.
        String code = script.startsWith("javascript:") ? script.substring("javascript:".length()) : script;
        webView.evaluateJavascript(code, null);
    }
}
