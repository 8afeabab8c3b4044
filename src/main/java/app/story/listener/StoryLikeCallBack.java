/*
 * Connects the toolbar like control of StoryInfoActivity to the story service. The starting state
 * and count go to LikeActionBase through the constructor. call builds a setStoryLike request that
 * carries a given like state and this story's id. onLikeStateChanged redraws the toolbar's other
 * icon and count text from the reported values.
 */
package app.story.listener;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityStoryInfoBinding;
import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.model.story.StoryLikeDTO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryService;
import com.fenvania.caldetra.platform.activity.story.StoryInfoActivity;

import like.LikeActionBase;
import util.StringUtils;
import retrofit2.Call;

public final class StoryLikeCallBack extends LikeActionBase {
    public final StoryInfoActivity activity;
    public final StoryVO story;

    @Override // actions.LikeActionBase
    public final void onLikeStateChanged(String likeCount, boolean liked) {
        StoryInfoActivity storyInfoActivity = this.activity;
        // The liked flag alone picks ic_like_enable or ic_like.
        if (liked) {
            int code = StoryInfoActivity.REQUEST_CODE;
            ((ActivityStoryInfoBinding) storyInfoActivity.binding).toolbar.setOtherIcon(R.drawable.ic_like_enable);
            ((ActivityStoryInfoBinding) storyInfoActivity.binding).toolbar.setOtherIcon(R.drawable.ic_like_enable);
        } else {
            int code = StoryInfoActivity.REQUEST_CODE;
            ((ActivityStoryInfoBinding) storyInfoActivity.binding).toolbar.setOtherIcon(R.drawable.ic_like);
        }
        ((ActivityStoryInfoBinding) storyInfoActivity.binding).toolbar.setOtherText(StringUtils.defaultIfEmpty(likeCount, "0"));
    }

    @Override // actions.LikeActionBase
    public Call<Result<LikeStateVO>> call(Integer likeState) {
        // Each call creates the service through Retrofit2Builder. The DTO carries only the
        // requested state and the story's id.
        StoryService service = (StoryService) Retrofit2Builder.createService(StoryService.class);
        StoryLikeDTO like = new StoryLikeDTO();
        like.setLikeState(likeState);
        like.setStoryId(this.story.getId());
        return service.setStoryLike(like);
    }

    /**
     * likeState and likeCount go to the base class; the activity and the story are kept for
     * redraws and requests.
     */
    public StoryLikeCallBack(StoryInfoActivity storyInfoActivity, Integer likeState, String likeCount, StoryVO storyVO) {
        super(likeState, likeCount);
        this.activity = storyInfoActivity;
        this.story = storyVO;
    }
}
