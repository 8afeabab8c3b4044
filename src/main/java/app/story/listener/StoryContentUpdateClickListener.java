/*
 * Routes three clicks on StoryContentUpdateActivity by action. Action 0 opens the preview type
 * selector for the activity's current previewType, with a MultiListener tagged 10 that holds this
 * listener. Action 1 calls showTitleToolbar, and any other value calls showPreviewToolbar. Each
 * branch only delegates, and the state it changes lives in the activity.
 */
package app.story.listener;

import android.view.View;

import com.fenvania.caldetra.platform.activity.story.StoryContentUpdateActivity;

import app.listener2.MultiListener;
import holder.ActivityHolder;

public final class StoryContentUpdateClickListener implements View.OnClickListener {
    public final int action;
    public final StoryContentUpdateActivity activity;

    public StoryContentUpdateClickListener(StoryContentUpdateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StoryContentUpdateActivity context = this.activity;
        switch (this.action) {
            case 0: {
                int code = StoryContentUpdateActivity.DEFAULT_CODE;
                // The selector gets the activity's context and its current previewType.
                ActivityHolder.selectPreviewType(context.getContext(), context.previewType, new MultiListener(10, this));
                return;
            }
            case 1: {
                int code = StoryContentUpdateActivity.DEFAULT_CODE;
                context.showTitleToolbar();
                return;
            }
            default: {
                int code = StoryContentUpdateActivity.DEFAULT_CODE;
                context.showPreviewToolbar();
                return;
            }
        }
    }
}
