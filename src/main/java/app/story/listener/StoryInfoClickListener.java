/*
 * Handles clicks on StoryInfoActivity for one StoryVO. Action 1 passes the activity, the story and
 * StoryUpdateProfileActivity to d_2.h, and action 2 does the same with StoryMembersActivity.
 * Actions 0 and 3, and any other value, open the post operation dialog with a StoryItem built from
 * the story and the activity.
 */
package app.story.listener;

import android.view.View;

import app.support.AppUtilsKt;
import app.ui.operation.StoryItem;

import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.platform.activity.story.StoryInfoActivity;
import com.fenvania.caldetra.platform.activity.story.StoryMembersActivity;
import com.fenvania.caldetra.platform.activity.story.StoryUpdateProfileActivity;

public final class StoryInfoClickListener implements View.OnClickListener {
    public final int action;
    public final StoryInfoActivity activity;
    public final StoryVO story;

    public StoryInfoClickListener(StoryInfoActivity activity, StoryVO story, int action) {
        this.action = action;
        this.activity = activity;
        this.story = story;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StoryVO storyVO = this.story;
                StoryInfoActivity storyInfoActivity = this.activity;
                // The activity fills both trailing parameters of StoryItem, matching how
                // StoryContentItem is built elsewhere in this package.
                AppUtilsKt.showPostOperationDialog(storyInfoActivity, new StoryItem(storyVO, storyInfoActivity, storyInfoActivity));
                return;
            case 1:
                // Only the activity, the story and the target class are passed, so the target
                // receives nothing else from this screen.
                com.bumptech.glide.d_2.h(this.activity, this.story, StoryUpdateProfileActivity.class);
                return;
            case 2:
                com.bumptech.glide.d_2.h(this.activity, this.story, StoryMembersActivity.class);
                return;
            case 3:
                StoryVO menuStory = this.story;
                StoryInfoActivity menuActivity = this.activity;
                AppUtilsKt.showPostOperationDialog(menuActivity, new StoryItem(menuStory, menuActivity, menuActivity));
                return;
            default:
                StoryVO defaultStory = this.story;
                StoryInfoActivity defaultActivity = this.activity;
                AppUtilsKt.showPostOperationDialog(defaultActivity, new StoryItem(defaultStory, defaultActivity, defaultActivity));
                return;
        }
    }
}
