/*
 * Handles clicks for one loaded StoryContentVO and the StoryContentLoadCallBack that created the
 * listener, and reaches the StoryContentInfoActivity through that callback's activity field.
 * Action 0 opens the post operation dialog for the content. Action 1 passes the activity, the
 * content and StoryContentUpdateActivity to d_2.h. Every other action opens the idea dialog for
 * the content's id with null for the remaining arguments. StoryContentLoadCallBack creates these
 * listeners with actions 0 to 3 after a load succeeds.
 */
package app.story.listener;

import android.view.View;

import app.support.AppUtilsKt;
import app.ui.operation.StoryContentItem;

import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.platform.activity.story.StoryContentInfoActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentUpdateActivity;

public final class StoryContentActionListener implements View.OnClickListener {
    public final int action;
    public final StoryContentLoadCallBack presenter;
    public final StoryContentVO storyContent;

    public StoryContentActionListener(StoryContentLoadCallBack presenter, StoryContentVO storyContent, int action) {
        this.action = action;
        this.presenter = presenter;
        this.storyContent = storyContent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StoryContentVO storyContent = this.storyContent;
        StoryContentLoadCallBack loadCallBack = this.presenter;
        switch (this.action) {
            case 0:
                StoryContentInfoActivity storyContentInfoActivity = loadCallBack.activity;
                // The activity fills both trailing parameters of StoryContentItem.
                AppUtilsKt.showPostOperationDialog(storyContentInfoActivity, new StoryContentItem(storyContent, storyContentInfoActivity, storyContentInfoActivity));
                return;
            case 1:
                com.bumptech.glide.d_2.h(loadCallBack.activity, storyContent, StoryContentUpdateActivity.class);
                return;
            // StoryContentLoadCallBack uses action 2 for the comment header and action 3 for the
            // comment button, and both end in this same dialog call.
            case 2: {
                int code = StoryContentInfoActivity.DEFAULT_CODE;
                loadCallBack.activity.showIdeaDialog(storyContent.getId(), null, null);
                return;
            }
            default: {
                int code = StoryContentInfoActivity.DEFAULT_CODE;
                loadCallBack.activity.showIdeaDialog(storyContent.getId(), null, null);
                return;
            }
        }
    }
}
