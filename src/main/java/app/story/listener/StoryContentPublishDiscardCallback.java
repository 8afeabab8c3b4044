/*
 * Handles the leave choices on the story publish screen. Action 0 removes the link cache entry
 * whose key is a_2.e of the draft watcher's keySource, writes the map back and finishes the
 * activity. Any other action finishes the activity without touching the cache, so the stored link
 * stays in place.
 */
package app.story.listener;

import android.view.View;

import app.dispatch.CallbackDispatcher;
import click.ClickAction;
import draft.EchoSubmitContext;

import com.fenvania.caldetra.datasource.cahce.input.InputLinkCache;
import com.fenvania.caldetra.platform.activity.story.StoryContentPublishActivity;

import java.util.HashMap;

public final class StoryContentPublishDiscardCallback extends ClickAction {
    public final int action;
    public final StoryContentPublishActivity activity;

    @Override // actions.ClickAction
    public final void onClick(View view, CallbackDispatcher callback) {
        switch (this.action) {
            case 0:
                StoryContentPublishActivity storyContentPublishActivity = this.activity;
                EchoSubmitContext echoSubmitContext = storyContentPublishActivity.draftWatcher;
                InputLinkCache inputCache = echoSubmitContext.inputLinkCache;
                HashMap data = inputCache.getLinks();
                data.remove(org.conscrypt.a_2.e(echoSubmitContext.keySource));
                // The write-back comes before finish, so the cache has already lost the entry when
                // the activity closes.
                inputCache.put(null, data);
                storyContentPublishActivity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }

    public StoryContentPublishDiscardCallback(StoryContentPublishActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
