/*
 * Answers a WebView certificate error from a dialog button: kind 0 continues loading despite the
 * error, and any other kind cancels the load.
 */
package app.listener;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SslErrorHandler handler;

    public SslErrorClickListener(SslErrorHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                this.handler.proceed();
                break;
            default:
                this.handler.cancel();
        }

    }

}
