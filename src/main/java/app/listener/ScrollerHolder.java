package app.listener;

/**
 * State shared by two helpers. As a page creator: the activity, the frame and WebView made for it,
 * the progress indicator and the WebView type (1 created, 2 AgentWebView, 3 given). As a wheel's
 * scroll driver: the Scroller, the handler that steps it (MessageHandler kind 6), the adapter that
 * leads back to the wheel, the last scroller position and whether a justify phase is running.
 */
public final class ScrollerHolder {
    public Object activity;
    public Object parentLayout;
    public Object webView;
    public Object indicator;
    public boolean showIndicator;
    public int webViewType;

    public Object scroller;
    public Object handler;
    public Object adapter;
    public int lastY;
    public int state;
    public boolean needsReset;
}
