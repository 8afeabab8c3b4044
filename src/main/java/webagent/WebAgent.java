package webagent;

import androidx.collection.ArrayMap;

import app.callback.DispatchHandler;
import app.listener.BackHandler;
import app.listener.ScrollerHolder;
import app.listener.WebChromeClientImpl;
import app.listener.WebViewClientImpl;
import app.logging.ChannelAdapter;
import lifecycle.WebLifecycle;

import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;

/**
 * The web page set-up of WebViewActivity: the web view's creator, its clients, the JavaScript
 * objects to expose, the progress indicator and the handlers for back and lifecycle. settings holds
 * the web view's WebSettings once the set-up is ready.
 */
public final class WebAgent {
    public WebViewActivity activity;
    public ScrollerHolder creator;
    public WebChromeClientImpl chromeClient;
    public WebViewClientImpl webViewClient;
    public ArrayMap javaObjects;
    public WebSettingsHolder settings;
    public WebLifecycle lifecycle;
    public BackHandler backHandler;
    public DispatchHandler eventHandler;
    public ChannelAdapter indicatorController;
    public Object interceptor;
    public Object uiController;
    public Object videoHandler;
    public Object middleware;
    public boolean progressEnabled;
    public boolean javascriptEnabled;
    public int indicatorColor;
    public int securityType;

    /** The WebSettings of the agent's web view. */
    public static final class WebSettingsHolder {
        public Object webSettings;
    }
}
