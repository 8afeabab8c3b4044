/*
 * Small static helpers for the in-app browser: the log tag, reading cookies for a URL, and hiding
 * the soft keyboard on a browser activity.
 */
package app.listener;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;

import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;

/** Shared helpers of the in-app browser. */
public final class WebUtils {
    public static final String TAG = "AgentWeb";
    /**
     * An alias of TAG with the same value.
     */
    public static final String tag = TAG;

    private WebUtils() {
    }

    public static String getCookie(String url) {
        try {
            return CookieManager.getInstance().getCookie(url);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Lets go of the keyboard the page may hold, as the browser pauses or closes. */
    public static void release(WebViewActivity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // With nothing focused, the decor view's window token still lets the keyboard be
            // hidden.
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
