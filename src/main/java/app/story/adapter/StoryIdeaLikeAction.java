/*
 * Likes or unlikes a story content idea and redraws the like control in a content header. call
 * sends a StoryContentIdeaLikeDTO through StoryContentIdeaService, carrying the content's id as
 * the idea id and the requested like state. updateLikeState switches the header action bar's icon
 * and count. The holder passed in must carry a ViewStoryContentHeaderBinding.
 */
package app.story.adapter;

import like.LikeActionBase;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewStoryContentHeaderBinding;
import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaLikeDTO;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryContentIdeaService;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import retrofit2.Call;

import util.StringUtils;

public final class StoryIdeaLikeAction extends LikeActionBase {

    public final BaseViewHolder holder;
    public final StoryContentVO story;

    public StoryIdeaLikeAction(Integer likeState,
                               String likeCount  , StoryContentVO story, BaseViewHolder holder) {
        super(likeState, likeCount);
        this.story = story;
        // holder is stored untyped and cast at each use, so a holder with any other binding type
        // fails only when updateLikeState runs.
        this.holder = holder;
    }

    @Override
    public final void updateLikeState(String count, boolean isLike) {
        if (isLike) {
            ((ViewStoryContentHeaderBinding) holder.binding).headerActionBar.setLikeItemIcon(R.drawable.ic_like_enable);
        } else {
            ((ViewStoryContentHeaderBinding) holder.binding).headerActionBar.setLikeItemIcon(R.drawable.ic_like);
        }
        ((ViewStoryContentHeaderBinding) holder.binding).headerActionBar.setLikeItemText(StringUtils.orDefault(count, "0"));
    }

    // 自己封装网络请求，请求type
    @Override
    public Call<Result<LikeStateVO>> call(Integer type) {
        StoryContentIdeaService itemService = Retrofit2Builder.createService(StoryContentIdeaService.class);
        StoryContentIdeaLikeDTO storyContentIdeaLikeDTO = new StoryContentIdeaLikeDTO();
        storyContentIdeaLikeDTO.setContentIdeaId(story.getId());
        storyContentIdeaLikeDTO.setLikeState(type);
        // Returns the Retrofit Call without executing it; a new service proxy and DTO are built on
        // every call.
        return itemService.setContentIdeaLike(storyContentIdeaLikeDTO);
    }
}
