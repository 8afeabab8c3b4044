// Stand-in for the unserved Justson Downloader's DownloadListenerAdapter: download callbacks, all
// optional.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {
    public void onStart(String url) {
    }

    public void onProgress(String url, long downloaded, long length) {
    }

    /** Called on the main thread when the download ends; error is null on success. */
    public boolean onResult(Throwable error, Uri path, String url) {
        return false;
    }
}
