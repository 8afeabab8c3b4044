package app.listener;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class UploadBridge {

    /**
     * Both references are dereferenced without a null check, so they must be set before the page
     * calls uploadFile.
     */
    public WeakReference activityRef;

    public WeakReference fragmentRef;

    @JavascriptInterface
    public void uploadFile() {
        uploadFile("*/*");
    }

    @JavascriptInterface
    public void uploadFile(String mimeType) {
        Reference activityReference = this.activityRef;
        activityReference.get();
        Reference fragmentReference = this.fragmentRef;
        fragmentReference.get();
        String tag = WebUtils.TAG;
        // Nothing happens if the activity is gone, or if the fragment is gone while the activity
        // remains.
        if (activityReference.get() != null) {
            if (fragmentReference.get() == null) {
                return;
            }
            Activity activity = (Activity) activityReference.get();
            WebView webView = (WebView) ((AgentWebConfig) fragmentReference.get()).builder.webView;
            ((AgentWebConfig) fragmentReference.get()).getClass();
            PermissionUtil.showFileChooser(activity, webView, null, null, mimeType, new MessageDispatcher(0, this));
        }
    }
}
