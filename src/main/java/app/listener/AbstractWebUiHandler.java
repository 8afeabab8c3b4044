/*
 * Defines the callbacks a web page host implements to show page-driven UI: script alerts, confirms
 * and prompts, file choosers, load and SSL errors, titles and permission requests. It also
 * supplies a shared UI controller. A static probe runs once when the class loads and records
 * whether the Material Snackbar and BottomSheetDialog classes can be resolved. getUiController
 * reads that flag on its first call to build a Snackbar-based controller or a plain fallback, then
 * caches the result in uiController.
 */
package app.listener;

import android.app.Activity;
import android.net.http.SslError;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.just.agentweb.WebParentLayout;

public abstract class AbstractWebUiHandler {

    /**
     * Volatile, so a write on one thread is visible to reads on other threads without locking.
     */
    public volatile boolean ready = false;
    public UiController uiController;
    /** The host activity, the page's open alert or prompt dialog and the result it settles. */
    public Activity activity;
    public AlertDialog alertDialog, promptDialog;
    public JsResult jsResult;
    public JsPromptResult promptResult;
    /**
     * Written only by the static probe below and read by getUiController to choose which
     * controller to build.
     */
    public static boolean supported;

    static {
        // 检测 Material 组件（Snackbar / BottomSheetDialog）是否可用
        try {
            // Using the class literals forces both classes to resolve. If the Material library is
            // absent, this throws a linkage error that the Throwable catch handles.
            Class<?> snackbarProbe = Snackbar.class;
            Class<?> bottomSheetProbe = BottomSheetDialog.class;
            supported = true;
        } catch (Throwable e) {
            // Any failure, including errors rather than exceptions, selects the fallback
            // controller.
            supported = false;
            String tag = WebUtils.tag;
        }


    }

    /** Cancels a page dialog's result that is still pending; null is ignored. */
    public static void cancelResult(JsResult result) {
        if (result != null) {
            result.cancel();
        }
    }

    public abstract void attach(WebParentLayout webView, Activity activity);

    public abstract void reset();


    public final AbstractWebUiHandler getUiController() {
        UiController uiController;
        // The field is read once into a local, so the null test and the return use the same
        // reference.
        if ((uiController = this.uiController) == null) {
            if (supported) { // 支持
                WebSnackbarClient webSnackbarClient = new WebSnackbarClient();
                uiController = webSnackbarClient;
                // The new controller starts with no activity.
                webSnackbarClient.activity = null;
            } else {         // 降级
                uiController = new UiController();
            }
            // The controller is cached, so later calls return the same instance whatever the flag
            // says.
            this.uiController = uiController;
        }
        return uiController;
    }


    public abstract void onShowFileChooser(WebView webView, String str, MessageCallback messageCallBack);

    public abstract void handleJsCall(String url, MessageCallback callBack);

    public abstract void onJsAlert(WebView webView, String url, String message);

    public abstract void onJsConfirm(WebView webView, String url, String message, JsResult result);

    public abstract void onJsPrompt(WebView webView, String url, String message, String inputMessage, JsPromptResult result);

    public abstract void onReceivedError(WebView webView, int i, String s, String s1);

    public abstract void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError);

    public abstract void onTitleReceived(String title);

    public abstract void onPermissionRequest(PermissionRequest request);

    public abstract void onRequestPermissions(String[] permissions);
}
