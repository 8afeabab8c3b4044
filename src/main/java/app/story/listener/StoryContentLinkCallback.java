/*
 * Handles the two buttons of a bottom dialog on the story publish screen. Both work on the link
 * map held by the activity's draftWatcher, under the key that a_2.e returns for keySource. Action
 * 0 reads that entry into the input view; any other action removes the entry and writes the map
 * back through InputLinkCache.put. Both paths then dismiss the dialog builder given at
 * construction.
 */
package app.story.listener;

import android.view.View;

import app.ui.dialog.AppBottomDialogBuilder;
import click.ClickAction;
import app.dispatch.CallbackDispatcher;
import draft.EchoSubmitContext;

import com.fenvania.caldetra.datasource.cahce.input.InputLinkCache;
import com.fenvania.caldetra.platform.activity.story.StoryContentPublishActivity;

import java.util.HashMap;

public final class StoryContentLinkCallback extends ClickAction {
    public final int action;
    public final AppBottomDialogBuilder callback;
    public final StoryContentPublishActivity activity;

    public StoryContentLinkCallback(StoryContentPublishActivity activity, AppBottomDialogBuilder dialogBuilder, int action) {
        this.action = action;
        this.callback = dialogBuilder;
        this.activity = activity;
    }

    @Override // actions.ClickAction
    public final void onClick(View view, CallbackDispatcher callback) {
        switch (this.action) {
            case 0:
                StoryContentPublishActivity publishActivity = this.activity;
                EchoSubmitContext echoSubmitContext = publishActivity.draftWatcher;
                InputLinkCache linkCache = echoSubmitContext.inputLinkCache;
                HashMap data = linkCache.getLinks();
                Object obj = data.get(org.conscrypt.a_2.e(echoSubmitContext.keySource));
                // A missing key or a value that is not a String gives null, and setText receives
                // that null.
                String link = obj instanceof String ? (String) obj : null;
                echoSubmitContext.inputView.setText(link);
                AppBottomDialogBuilder dialogBuilder = this.callback;
                dialogBuilder.dismissDialog();
                return;
            default:
                StoryContentPublishActivity currentActivity = this.activity;
                EchoSubmitContext currentWatcher = currentActivity.draftWatcher;
                InputLinkCache inputCache = currentWatcher.inputLinkCache;
                HashMap remainingLinks = inputCache.getLinks();
                // The key is built the same way as in action 0, so the removed entry is the one
                // that action would put into the input view.
                remainingLinks.remove(org.conscrypt.a_2.e(currentWatcher.keySource));
                // The map is written back after the removal so the cache holds it without that
                // entry.
                inputCache.put(null, remainingLinks);
                AppBottomDialogBuilder builder = this.callback;
                builder.dismissDialog();
                return;
        }
    }
}
