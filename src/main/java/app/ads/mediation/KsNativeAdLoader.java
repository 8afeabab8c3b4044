package app.ads.mediation;

import app.listener.DownloadHandler;

import com.download.library.ResourceRequest;

/**
 * Posted by DownloadHandler.onDownloadStart on the main thread: registers the request for the
 * page's download, with the page's user agent, and starts it unless the file is already there.
 */
public final class KsNativeAdLoader implements Runnable {
    public final DownloadHandler handler;
    public final String url;
    public final String userAgent;
    public final String contentDisposition;
    public final String mimeType;
    public final long contentLength;

    public KsNativeAdLoader(DownloadHandler handler, String url, String userAgent, String contentDisposition,
                            String mimeType, long contentLength) {
        this.handler = handler;
        this.url = url;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
        this.contentLength = contentLength;
    }

    @Override
    public void run() {
        ResourceRequest request = handler.createRequest(url);
        if (userAgent != null && userAgent.length() != 0) {
            request.addHeader("User-Agent", userAgent);
        }
        handler.requests.put(url, request);
        handler.checkAndDownload(url);
    }
}
