/*
 * Takes file downloads started in a WebView and hands them to the DownloadImpl download library.
 * onDownloadStart posts the work to the main thread. checkAndDownload later enqueues the request
 * stored for a url, or shows a notice through the web view if the library already has that url.
 * The web view and activity are held weakly, and if the library fails to start the handler ignores
 * downloads.
 */
package app.listener;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import app.ads.mediation.KsNativeAdLoader;

import com.download.library.DownloadImpl;
import com.download.library.ResourceRequest;
import com.just.agentweb.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public final class DownloadHandler implements DownloadListener {
    /**
     * Download requests keyed by url; checkAndDownload and forceDownload expect an entry for the
     * url they are given.
     */
    public final ConcurrentHashMap requests;
    public final WeakReference webViewRef;
    public final Context context;
    /**
     * False when the download library failed to initialise, which makes onDownloadStart drop every
     * download.
     */
    public boolean enabled;
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public WeakReference activityRef = null;


    public DownloadHandler(Activity activity, WebView webView) {
        this.requests = new ConcurrentHashMap();
        this.context = activity.getApplicationContext();
        this.activityRef = new WeakReference(activity);
        this.webViewRef = new WeakReference(PermissionUtil.wrap(webView));

        // Touching the library here catches a start-up failure once instead of on each download.
        try {
            DownloadImpl.getInstance(this.context);
            this.enabled = true;
        } catch (Throwable error) {
            PermissionUtil.logError();
            PermissionUtil.logFailure();
            this.enabled = false;
        }

    }

    public static void enqueueRequest(ResourceRequest request) {
        request.enqueue(new EmptyDownloadListener());
    }

    public final ResourceRequest createRequest(String url) {
        Context context = this.context;
        ResourceRequest request = DownloadImpl.getInstance(context).with(url).setEnableIndicator(true).autoOpenIgnoreMD5();
        return request;
    }

    /**
     * Marks the stored request as forced, then runs the usual existence check and enqueue; with no
     * request stored for url the cast value is null and the call throws.
     */
    public final void forceDownload(String url) {
        ((ResourceRequest) this.requests.get(url)).setForceDownload(true);
        this.checkAndDownload(url);
    }

    /**
     * True only when a request is stored for url and its task is flagged as forced.
     */
    public final boolean isForceDownload2(String url) {
        ResourceRequest request = (ResourceRequest) this.requests.get(url);
        boolean forceDownload = request != null && request.getDownloadTask().isForceDownload();

        return !forceDownload ? false : true;
    }


    public final void checkAndDownload(String url) {
        Context context = this.context;

        try {
            DownloadImpl.getInstance(context).exist(url);
            PermissionUtil.logError();
            // Only a url the library does not already know is enqueued, with the WebView cookies
            // for that url attached as a header.
            if (!DownloadImpl.getInstance(this.context).exist(url)) {
                ResourceRequest request = (ResourceRequest) this.requests.get(url);
                request.addHeader("Cookie", WebUtils.getCookie(url));
                enqueueRequest(request);
            } else {
                // A url already known instead produces a notice through the web view's
                // onTitleReceived; a cleared reference skips the notice.
                WeakReference webView = this.webViewRef;
                try {
                    if (webView.get() != null) {
                        ((WebUiController) webView.get()).onTitleReceived(((Activity) this.activityRef.get()).getString(R.string.agentweb_download_task_has_been_exist));
                    }
                } catch (Throwable ignored) {
                    PermissionUtil.logFailure();
                }
            }
        } catch (Throwable ignored) {
            PermissionUtil.logFailure();
        }

    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        if (!this.enabled) {
            String tag = WebUtils.TAG;
            return;
        }

        // The download itself starts on the main thread through the posted runnable, whatever
        // thread reported it.
        MAIN_HANDLER.post((Runnable) (new KsNativeAdLoader(this, url, userAgent, contentDisposition, mimeType, contentLength)));
    }
}
