package lifecycle;

import android.webkit.WebView;

/** The web view whose pause, resume and destroy follow the activity's. */
public final class WebLifecycle {
    public static final Object lock = new Object();
    public final int kind;
    public WebView webView;

    public WebLifecycle(int kind) {
        this.kind = kind;
    }
}
