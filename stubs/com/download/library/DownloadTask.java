// Stand-in for the unserved Justson Downloader's DownloadTask: the settings of one download.
package com.download.library;

import java.util.LinkedHashMap;
import java.util.Map;

public class DownloadTask {
    final String url;
    final Map<String, String> headers = new LinkedHashMap<>();
    boolean forceDownload;
    boolean enableIndicator;
    boolean autoOpen;

    DownloadTask(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean isForceDownload() {
        return forceDownload;
    }
}
