// Stand-in for the unserved Justson Downloader's ResourceRequest: enqueue() downloads the URL over
// HTTP (HttpURLConnection, with the request's headers) on a background thread into the file
// DownloadImpl names, reports start, progress and result to the listener, and opens the file when
// asked to (autoOpenIgnoreMD5). An existing file is downloaded again only when forced.
package com.download.library;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Each enqueue() runs on its own thread and posts every callback to the main looper, so onProgress
 * comes once per read of up to 8192 bytes and onResult after them. A failed download deletes the
 * file and reports the error with a null path; an existing file, unless forced, skips straight to
 * onResult. A true from onResult stops the auto-open.
 */
public class ResourceRequest {
    private final DownloadImpl downloader;
    private final DownloadTask task;

    ResourceRequest(DownloadImpl downloader, String url) {
        this.downloader = downloader;
        this.task = new DownloadTask(url);
    }

    public ResourceRequest setEnableIndicator(boolean enable) {
        task.enableIndicator = enable;
        return this;
    }

    public ResourceRequest autoOpenIgnoreMD5() {
        task.autoOpen = true;
        return this;
    }

    public ResourceRequest setForceDownload(boolean force) {
        task.forceDownload = force;
        return this;
    }

    public ResourceRequest addHeader(String name, String value) {
        if (name != null && value != null) {
            task.headers.put(name, value);
        }
        return this;
    }

    public DownloadTask getDownloadTask() {
        return task;
    }

    public void enqueue(DownloadListenerAdapter listener) {
        Handler main = new Handler(Looper.getMainLooper());
        File file = downloader.fileFor(task.url);
        new Thread(() -> {
            Throwable error = null;
            try {
                if (!file.isFile() || task.forceDownload) {
                    main.post(() -> listener.onStart(task.url));
                    download(file, listener, main);
                }
            } catch (IOException | RuntimeException e) {
                error = e;
                file.delete();
            }
            Throwable result = error;
            main.post(() -> {
                boolean handled = listener.onResult(result, result == null ? Uri.fromFile(file) : null, task.url);
                if (result == null && task.autoOpen && !handled) {
                    open(file);
                }
            });
        }, "download").start();
    }

    private void download(File file, DownloadListenerAdapter listener, Handler main) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(task.url).openConnection();
        connection.setInstanceFollowRedirects(true);
        for (Map.Entry<String, String> header : task.headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + task.url);
            }
            long length = connection.getContentLengthLong();
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    long progress = done;
                    main.post(() -> listener.onProgress(task.url, progress, length));
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private void open(File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            downloader.context.startActivity(intent);
        } catch (RuntimeException e) {
            // no app opens this type; the file stays downloaded
        }
    }
}
