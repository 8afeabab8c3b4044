/*
 * Merges the story returned after an update with locally held values and shows the result in
 * StoryInfoActivity; errors are ignored.
 */
package app.story.listener;

import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;
import com.fenvania.caldetra.platform.activity.story.StoryInfoActivity;
import app.ui.listeners.SwitchObserver;

public final class StoryUpdateCallback extends CaldetraCallBack {

    public final SwitchObserver activityRef;
    public final String cover;
    public final String detail;
    public final StoryVO story;

    public StoryUpdateCallback(SwitchObserver activityRefWrapper, String cover, String detail, StoryVO story) {
        this.activityRef = activityRefWrapper;
        this.cover = cover;
        this.detail = detail;
        this.story = story;
    }

    @Override
    public final void onError(String errMsg) {}

    /**
     * The returned story keeps its other server fields, but cover and detail come from this
     * callback, and title and tags from the story given at construction. Those four therefore
     * always show the local values.
     */
    @Override
    public final void onSuccess(Object data) {
        final Result result = (Result) data;
        final StoryVO updatedStory = (StoryVO) result.getData();
        updatedStory.setCover(this.cover);
        updatedStory.setDetail(this.detail);
        updatedStory.setTitle(this.story.getTitle());
        updatedStory.setTags(this.story.getTags());
        ((StoryInfoActivity) this.activityRef.target).bindStoryDetails(updatedStory);
    }
}
