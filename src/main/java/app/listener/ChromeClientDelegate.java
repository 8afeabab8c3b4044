/*
 * Passes each AbstractWebUiHandler callback to the object returned by getUiController(). This
 * covers the attach step, JavaScript calls and dialogs, load and SSL errors, file choosing,
 * permission requests, title updates and reset, and the arguments go through unchanged. Behaviour
 * therefore lives in that controller. The class keeps no state and adds no checks, so a null
 * controller shows up as a NullPointerException in whichever callback runs first.
 */
package app.listener;

import android.app.Activity;
import android.net.http.SslError;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.just.agentweb.WebParentLayout;

public final class ChromeClientDelegate extends AbstractWebUiHandler {
    @Override
    public final void attach(WebParentLayout webParentLayout, Activity activity) {
        getUiController().attach(webParentLayout, activity);
    }

    @Override
    public final void handleJsCall(String method, MessageCallback messageCallback) {
        getUiController().handleJsCall(method, messageCallback);
    }

    @Override
    public final void onJsAlert(WebView webView, String url, String message) {
        getUiController().onJsAlert(webView, url, message);
    }

    /**
     * The JsResult goes to the controller unresolved; nothing here confirms or cancels it.
     */
    @Override
    public final void onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        getUiController().onJsConfirm(webView, url, message, jsResult);
    }

    /**
     * As with confirm, the JsPromptResult and default value pass through untouched and no answer
     * is produced here.
     */
    @Override
    public final void onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        getUiController().onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        getUiController().onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public final void onShowFileChooser(WebView webView, String url, MessageCallback messageCallback) {
        getUiController().onShowFileChooser(webView, url, messageCallback);
    }

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        getUiController().onPermissionRequest(permissionRequest);
    }

    @Override
    public final void onRequestPermissions(String[] permissions) {
        getUiController();
    }

    @Override
    public final void reset() {
        getUiController().reset();
    }

    @Override
    public final void onTitleReceived(String title) {
        getUiController().onTitleReceived(title);
    }

    /**
     * The SslErrorHandler reaches the controller without proceed() or cancel() being called in
     * this class.
     */
    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        getUiController().onReceivedSslError(webView,sslErrorHandler,sslError);
    }
}
