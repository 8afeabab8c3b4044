/*
 * Download listener without overrides, passed when a request is enqueued with no callbacks of its
 * own.
 */
package app.listener;

import com.download.library.DownloadListenerAdapter;

public final class EmptyDownloadListener extends DownloadListenerAdapter {
}
