package app.listener;

import android.webkit.WebChromeClient;

/** Base of the app's chrome clients; kind tells the subclass's role. */
public class BaseWebChromeClient extends WebChromeClient {
    public final int kind;

    public BaseWebChromeClient(int kind) {
        this.kind = kind;
    }
}
