// Stand-in for the unserved Justson Downloader's DownloadImpl: makes download requests and tells
// whether a URL's file is already downloaded (in the app's Download folder).
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public final class DownloadImpl {
    private static DownloadImpl instance;
    final Context context;

    private DownloadImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadImpl getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadImpl(context);
        }
        return instance;
    }

    public ResourceRequest with(String url) {
        return new ResourceRequest(this, url);
    }

    public boolean exist(String url) {
        return fileFor(url).isFile();
    }

    /** The file a URL downloads to: its last path segment, or a name made from the URL. */
    File fileFor(String url) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.trim().isEmpty()) {
            name = "download-" + Integer.toHexString(url.hashCode());
        }
        return new File(dir, name.replaceAll("[\\\\/:*?\"<>|]", "_"));
    }
}
