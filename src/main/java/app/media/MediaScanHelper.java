/*
 * Connects to the media scanner as soon as it is built and drives the rest from the scanner's
 * callbacks, so one instance handles exactly one path.
 */
package app.media;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

/**
 * 封装媒体库扫描逻辑：连接后扫描给定路径，扫描完成即断开连接。
 */
public final class MediaScanHelper implements MediaScannerConnection.MediaScannerConnectionClient {
    public final MediaScannerConnection scanner;
    public final String path;

    public MediaScanHelper(FragmentActivity activity, String path) {
        this.path = path;
        scanner = new MediaScannerConnection(activity.getApplicationContext(), this);
        scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        if (!TextUtils.isEmpty(path)) {
            scanner.scanFile(path, null);
        } else {
            // A null or empty path disconnects at once, since no scan is started and no completion
            // callback will follow.
            scanner.disconnect();
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }
}
