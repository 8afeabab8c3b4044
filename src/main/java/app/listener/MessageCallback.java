/*
 * Runs the action behind a dialog choice. Kind 0 forces the stored download of url whatever the
 * message is, while any other kind opens url through the UrlHandler only for message code 1. The
 * message is always reported as handled.
 */
package app.listener;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {
    public final int kind;
    public final Object target;
    public final String url;

    public MessageCallback(Object target, String url, int kind) {
        this.kind = kind;
        this.target = target;
        this.url = url;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (kind) {
            case 0:
                ((DownloadHandler) this.target).forceDownload(this.url);
                break;
            default:
                if (msg.what == 1) {
                    ((UrlHandler) this.target).handleUrl(this.url);
                }

        }
        return true;
    }

}
