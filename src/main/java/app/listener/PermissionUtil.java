/*
 * Static helpers the in-app browser uses for runtime permission checks, download log lines and the
 * system file picker. Checks go through findDenied, which hasPermissions reduces to a yes or no.
 * showFileChooser keeps its callback in a static field until the host activity's result for
 * FILE_CHOOSER_REQUEST comes back. wrap looks up the notice shower of the page's frame.
 */
package app.listener;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.just.agentweb.WebParentLayout;

import java.util.ArrayList;
import java.util.List;

/** Permission checks and file choosing for pages in the in-app browser. */
public final class PermissionUtil {
    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Request code of the picker; the activity's result handler must match this value to route the
     * chosen file.
     */
    public static final int FILE_CHOOSER_REQUEST = 596;
    public static Handler mainHandler;
    /** Told the chosen file (as the message's obj) when the chooser answers. */
    public static Handler.Callback fileChooserCallback;

    private PermissionUtil() {
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // A null context gives false. Null permissions give an empty denied list, so the answer is
        // then true.
        return context != null && findDenied(context, permissions).isEmpty();
    }

    public static List<String> findDenied(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        if (permissions == null) {
            return denied;
        }
        for (String permission : permissions) {
            // With no context every permission counts as denied, so the list mirrors the input.
            if (context == null || ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static void logError() {
        Log.w(WebUtils.TAG, "download service is not available");
    }

    public static void logFailure() {
        Log.w(WebUtils.TAG, "download failed");
    }

    /** The notice shower of the page's frame, or null when the WebView is not in one. */
    public static WebUiController wrap(WebView webView) {
        ViewParent parent = webView == null ? null : webView.getParent();
        if (!(parent instanceof WebParentLayout)) {
            return null;
        }
        WebParentLayout layout = (WebParentLayout) parent;
        // The frame's handler is read when a title arrives, not now, so a handler attached later
        // still receives it.
        return title -> {
            if (layout.a instanceof AbstractWebUiHandler) {
                ((AbstractWebUiHandler) layout.a).getUiController().onTitleReceived(title);
            }
        };
    }

    /** Opens the system picker for files of mimeType; the answer goes to callback. */
    public static void showFileChooser(Activity activity, WebView webView, ValueCallback<Uri[]> filePathCallback,
                                       WebChromeClient.FileChooserParams params, String mimeType, Handler.Callback callback) {
        // Static and overwritten, so only the most recent chooser's callback is told the result.
        fileChooserCallback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // A null or empty type widens the picker to any file.
        intent.setType(mimeType == null || mimeType.isEmpty() ? "*/*" : mimeType);
        activity.startActivityForResult(Intent.createChooser(intent, null), FILE_CHOOSER_REQUEST);
    }
}
