/*
 * Handles a WebView download request by handing its URL to whichever app answers an ACTION_VIEW
 * intent, started as a new task from the pay activity.
 */
package app.dialog2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.alipay.sdk.app.H5PayActivity;

public final class DownloadStartListener implements DownloadListener {
    public final H5PayActivity activity;

    public DownloadStartListener(H5PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Any failure, such as no app handling the URL, is dropped, so the download simply does
        // not start.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Throwable th) {
        }
    }
}
