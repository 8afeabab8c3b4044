/*
 * Holds the per-activity state that DialogTask works on: a LoadingDialog created on first show, a
 * main-looper MessageHandler built with this holder, and a tag.
 */
package app.dialog2;

import android.app.Activity;
import android.os.Looper;

import app.handler.MessageHandler;

public final class DialogHolder {
    public final Activity activity;
    public final MessageHandler handler = new MessageHandler(this, Looper.getMainLooper(), 4);
    public LoadingDialog dialog;
    public final String tag;

    public DialogHolder(Activity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }
}
