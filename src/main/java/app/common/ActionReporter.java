package app.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import holder.ActivityHolder;

/** Copy and share actions of the post operation sheet. */
public abstract class ActionReporter {

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * Offers the text of a post to the apps that take shared text. type names the kind of post
     * (1 question, 2 answer, 3 answer idea, 4 story, 5 story content, 6 story idea), id the post.
     */
    public static void share(int type, String id, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        Activity activity = ActivityHolder.currentActivity;
        if (activity != null) {
            activity.startActivity(chooser);
        } else {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityHolder.appContext.startActivity(chooser);
        }
    }
}
