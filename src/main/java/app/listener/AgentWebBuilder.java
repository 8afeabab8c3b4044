package app.listener;

import android.graphics.PointF;
import android.webkit.WebView;

import webagent.WebAgent;

/**
 * Readiness of a page set-up (ready() marks the agent's set-up done) and, for scroll helpers,
 * whether tracking is on and the last touch point.
 */
public final class AgentWebBuilder {
    public WebAgent agentWeb;
    public boolean isReady;
    public boolean enabled;
    public final PointF point = new PointF();

    /**
     * Fills the agent's settings from its web view and hands the web view the agent's clients,
     * JavaScript switch and JavaScript objects.
     */
    public void ready() {
        if (!isReady && agentWeb != null) {
            WebView webView = (WebView) agentWeb.creator.webView;
            WebAgent.WebSettingsHolder holder = new WebAgent.WebSettingsHolder();
            holder.webSettings = webView.getSettings();
            agentWeb.settings = holder;
            webView.getSettings().setJavaScriptEnabled(agentWeb.javascriptEnabled);
            if (agentWeb.webViewClient != null) {
                webView.setWebViewClient(agentWeb.webViewClient);
            }
            if (agentWeb.chromeClient != null) {
                webView.setWebChromeClient(agentWeb.chromeClient);
            }
            if (agentWeb.javaObjects != null) {
                for (int i = 0; i < agentWeb.javaObjects.size(); i++) {
                    webView.addJavascriptInterface(agentWeb.javaObjects.valueAt(i), (String) agentWeb.javaObjects.keyAt(i));
                }
            }
            isReady = true;
        }
    }
}
