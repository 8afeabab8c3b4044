/*
 * A WebChromeClient with two modes set by the constructor. Built with an int, mode 0 serves an
 * AgentWebView held in host and mostly defers to BaseWebChromeClient. Built with a
 * WebViewActivity, mode 1 drives that activity's bottom dialogs, progress bar, pull-to-refresh and
 * title bar. In mode 0, onReceivedTitle sets the titleReceived flag that WebViewClientImpl clears
 * on page start and checks on page finish, so both clients need the same host for that handshake
 * to work.
 */
package app.listener;

import android.view.View;

import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.just.agentweb.AgentWebView;
import com.fenvania.caldetra.databinding.ActivityWebviewBinding;
import com.fenvania.caldetra.platform.activity.BaseActivity;
import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;

import app.ui.dialog.AppBottomDialogBuilder;
import app.webview.dialog.JsDialogListener;
import util.StringUtils;

public final class WebChromeClientImpl extends BaseWebChromeClient {

    /**
     * Cast to AgentWebView in mode 0 and to WebViewActivity in mode 1; a host of the other type
     * throws ClassCastException.
     */
    public KeyEvent.Callback host;
    public final int mode;

    /**
     * Mode 0: the int goes to BaseWebChromeClient and host is left unset, so it must be assigned
     * before the progress, prompt or title callbacks arrive.
     */
    public WebChromeClientImpl(int i) {
        super(i);
        this.mode = 0;
    }

    // 网页提示框事件：以底部对话框展示
    @Override
    public boolean onJsAlert(WebView view, String url, final String message, JsResult result) {
        // In mode 1, returning true after showing the dialog tells WebView the app handles this
        // JsResult; resolving it is left to the JsDialogListener on each button.
        switch (this.mode) {
            case 0:
                return super.onJsAlert(view, url, message, result);
            default:
                AppBottomDialogBuilder dialogBuilder = new AppBottomDialogBuilder(((WebViewActivity) host));
                dialogBuilder.title = "来自网页的提示";
                dialogBuilder.content = message;
                dialogBuilder.okText = "确定";
                dialogBuilder.okClickListener = new JsDialogListener(result, dialogBuilder, 2);
                dialogBuilder.cancelText = "取消";
                dialogBuilder.cancelClickListener = new JsDialogListener(result, dialogBuilder, 3);
                dialogBuilder.show();
                return true;
        }
    }

    // 网页确认框事件：以底部对话框展示
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // Same dialog as onJsAlert, but the listeners get codes 0 and 1 instead of 2 and 3.
        switch (this.mode) {
            case 0:
                return super.onJsConfirm(view, url, message, result);
            default:
                AppBottomDialogBuilder dialogBuilder = new AppBottomDialogBuilder(((WebViewActivity) host));
                dialogBuilder.title = "来自网页的提示";
                dialogBuilder.content = message;
                dialogBuilder.okText = "确定";
                dialogBuilder.okClickListener = new JsDialogListener(result, dialogBuilder, 0);
                dialogBuilder.cancelText = "取消";
                dialogBuilder.cancelClickListener = new JsDialogListener(result, dialogBuilder, 1);
                dialogBuilder.show();
                return true;
        }
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Case 0 has no return, so after logging it falls through to the default branch; both
        // modes end by returning super.onJsPrompt.
        switch (this.mode) {
            case 0:
                // The log line carries url, message and defaultValue under the AgentWebView tag.
                StringBuilder logText = new StringBuilder("onJsPrompt:").append(url).append("  message:").append(message).append("  d:");
                logText.append(defaultValue);
                logText.append("  ");
                int agentFlag = AgentWebView.c;
                Log.i("AgentWebView", logText.toString());
                ((AgentWebView) this.host).getClass();
            default:
                return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Mode 0 adds nothing beyond super.onProgressChanged.
        switch (this.mode) {
            case 0:
                int agentFlag = AgentWebView.c;
                AgentWebView agentWebView = (AgentWebView) this.host;
                agentWebView.getClass();
                agentWebView.getClass();
                super.onProgressChanged(view, newProgress);
                return;
            default:
                BaseActivity activity = (WebViewActivity) this.host;
                // Below 100 the bar stays visible; at 100 the refresh is finished and the bar
                // hidden. The value is written to the bar in both cases.
                if (newProgress != 100) {
                    int activityFlag = WebViewActivity.DEFAULT_MODE;
                    ((ActivityWebviewBinding) activity.binding).progressBar.setVisibility(View.VISIBLE);
                } else {
                    int activityFlag = WebViewActivity.DEFAULT_MODE;
                    ((ActivityWebviewBinding) activity.binding).refreshLayout.finishRefresh();
                    ((ActivityWebviewBinding) activity.binding).progressBar.setVisibility(View.GONE);
                }
                ((ActivityWebviewBinding) activity.binding).progressBar.setProgress(newProgress);
                return;
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Setting titleReceived stops WebViewClientImpl.onPageFinished from replaying a title
        // taken from history.
        switch (this.mode) {
            case 0:
                ((AgentWebView) this.host).a.titleReceived = true;
                super.onReceivedTitle(view, title);
                return;
            default:
                super.onReceivedTitle(view, title);
                // The bar uses view.getTitle() rather than the title argument, and an empty title
                // leaves the previous text in place.
                if (StringUtils.isNotEmpty(view.getTitle())) {
                    int activityFlag = WebViewActivity.DEFAULT_MODE;
                    ((ActivityWebviewBinding) ((WebViewActivity) this.host).binding).titleBar.setTitle(view.getTitle());
                    return;
                }
                return;
        }
    }

    /**
     * Mode 1: passes 0 to BaseWebChromeClient and keeps the activity as host.
     */
    public WebChromeClientImpl(WebViewActivity webViewActivity) {
        super(0);
        this.mode = 1;
        this.host = webViewActivity;
    }
}
