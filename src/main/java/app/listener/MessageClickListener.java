/*
 * Turns a dialog button press into a message for a MessageCallback, calling it directly rather
 * than through a Handler: kind 0 sends code 1 and other kinds send -1, so a UrlHandler callback
 * acts only for kind 0.
 */
package app.listener;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

public final class MessageClickListener implements DialogInterface.OnClickListener {
    public final MessageCallback callback;
    public final int kind;

    public MessageClickListener(MessageCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                this.callback.handleMessage(Message.obtain((Handler)null, 1));
                break;
            default:
                this.callback.handleMessage(Message.obtain((Handler)null, -1));
        }

    }

}
