/*
 * Handles clicks for one StoryContentInfoActivity and one StoryContentVO. Action 0 builds a
 * StoryContentIdeaListFragment from the content's id and hands it to the activity's
 * replaceFragment. Any other action opens the post operation dialog for the same content, as
 * StoryContentActionListener does for its action 0.
 */
package app.story.listener;

import android.view.View;

import app.support.AppUtilsKt;
import app.ui.operation.StoryContentItem;

import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.platform.activity.story.StoryContentInfoActivity;
import com.fenvania.caldetra.platform.fragment.story.StoryContentIdeaListFragment;

public final class StoryContentInfoClickListener implements View.OnClickListener {
    public final int action;
    public final StoryContentInfoActivity activity;
    public final StoryContentVO storyContent;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StoryContentInfoActivity storyContentInfoActivity = this.activity;
                // A new fragment is built on every tap, and it receives only the content id, not
                // the VO itself.
                StoryContentIdeaListFragment ideaFragment = new StoryContentIdeaListFragment(this.storyContent.getId());
                storyContentInfoActivity.replaceFragment(ideaFragment);
                return;
            default:
                StoryContentVO storyContent = this.storyContent;
                StoryContentInfoActivity activity = this.activity;
                AppUtilsKt.showPostOperationDialog(activity, new StoryContentItem(storyContent, activity, activity));
                return;
        }
    }

    public StoryContentInfoClickListener(StoryContentInfoActivity activity, StoryContentVO storyContent, int action) {
        this.action = action;
        this.activity = activity;
        this.storyContent = storyContent;
    }
}
