package app.listener;

import android.webkit.WebChromeClient;

/**
 * Page state an AgentWebView keeps for its clients: whether the page sent its title, and the
 * chrome client a missed title is passed to when the page finishes.
 */
public final class NetHttpClient {
    public boolean titleReceived;
    public WebChromeClient webChromeClient;
}
