/*
 * The WebViewClient side of the same two-mode split as WebChromeClientImpl: the no-argument
 * constructor gives mode 0 for an AgentWebView host, and the WebViewActivity constructor gives
 * mode 1. In mode 0, page start clears the host's titleReceived flag. If no title arrived by page
 * finish, the current history entry's title is replayed through the host's chrome client. Mode 1
 * keeps the activity's title bar in step with the page, turns cookies on, stops pages with SSL
 * errors and sends non-web schemes to the activity.
 */
package app.listener;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.AgentWebView;
import com.fenvania.caldetra.databinding.ActivityWebviewBinding;
import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;

import util.StringUtils;

public final class WebViewClientImpl extends BaseWebViewClient {

    /**
     * Must be an AgentWebView in mode 0, which the no-argument constructor leaves unset, and a
     * WebViewActivity in mode 1.
     */
    public KeyEvent.Callback host;
    public final int mode;

    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (this.mode) {
            case 0:
                super.onPageFinished(webView, url);
                NetHttpClient netHttpClient = ((AgentWebView) this.host).a;
                // 页面未回调标题时，从历史记录中补发当前页标题
                if (!netHttpClient.titleReceived && (WebChromeClient) netHttpClient.webChromeClient != null) {
                    // When that chrome client is a WebChromeClientImpl in mode 0, the replayed
                    // title also sets titleReceived.
                    WebBackForwardList webBackForwardList = null;
                    // A NullPointerException from copyBackForwardList is swallowed and leaves the
                    // list null, so the replay is skipped.
                    try {
                        webBackForwardList = webView.copyBackForwardList();
                    } catch (NullPointerException e) {
                        String tag = WebUtils.TAG;
                    }
                    // Each check guards getItemAtIndex: an empty list or a current index of -1
                    // leaves no entry to take a title from.
                    if (webBackForwardList != null && webBackForwardList.getSize() > 0 && webBackForwardList.getCurrentIndex() >= 0 && webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex()) != null) {
                        ((WebChromeClient) netHttpClient.webChromeClient).onReceivedTitle(webView, webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex()).getTitle());
                    }
                }
                String logTag = WebUtils.TAG;
                return;
            default:
                super.onPageFinished(webView, url);
                // Only a non-empty title replaces the bar text.
                if (StringUtils.isNotEmpty(webView.getTitle())) {
                    int activityFlag = WebViewActivity.DEFAULT_MODE;
                    ((ActivityWebviewBinding) ((WebViewActivity) this.host).binding).titleBar.setTitle(webView.getTitle());
                    return;
                }
                return;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                super.onPageStarted(webView, url, bitmap);
                AgentWebView agentWebView = (AgentWebView) this.host;
                int agentFlag = AgentWebView.c;
                agentWebView.getClass();
                agentWebView.getClass();
                // Clearing the flag on each page start lets onPageFinished tell whether this page
                // reported its own title.
                agentWebView.a.titleReceived = false;
                agentWebView.getClass();
                return;
            default:
                if (StringUtils.isNotEmpty(webView.getTitle())) {
                    int activityFlag = WebViewActivity.DEFAULT_MODE;
                    ((ActivityWebviewBinding) ((WebViewActivity) this.host).binding).titleBar.setTitle(webView.getTitle());
                }
                // Cookies are enabled through the process-wide CookieManager singleton before the
                // page loads.
                CookieManager instance = CookieManager.getInstance();
                instance.setAcceptCookie(true);
                instance.acceptCookie();
                instance.setCookie(url, "");
                return;
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (this.mode) {
            case 0:
                super.onReceivedSslError(view, handler, error);
                return;
            default:
                // Cancelling stops the load for every SSL error, with no prompt and no distinction
                // by error type.
                handler.cancel();
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.mode) {
            case 0:
                return super.shouldOverrideUrlLoading(view, request);
            default:
                try {
                    String uri = request.getUrl().toString();
                    WebViewActivity webViewActivity = (WebViewActivity) this.host;
                    if (uri.startsWith("intent://")) {
                        return WebViewActivity.tryOpenIntent(webViewActivity, uri);
                    } else if (uri.startsWith("http") || uri.equals("about:blank")) {
                        return false;
                    } else {
                        int activityFlag = WebViewActivity.DEFAULT_MODE;
                        return webViewActivity.openUrl(uri, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
        }
    }

    public WebViewClientImpl(WebViewActivity webViewActivity) {
        this.mode = 1;
        this.host = webViewActivity;
    }

    /**
     * Mode 0: host must be assigned an AgentWebView before page callbacks arrive.
     */
    public WebViewClientImpl() {
        this.mode = 0;
    }
}
