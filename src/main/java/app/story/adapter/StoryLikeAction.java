/*
 * Likes or unlikes a story content and redraws the like control on that content's list row.
 * StoryContentAdapterDelegate creates one per bind with the item's state, count, content and
 * holder. updateLikeState switches the row action bar's icon between enabled and plain and writes
 * the count. call wraps the content id and the requested state in a StoryContentLikeDTO for
 * StoryContentService.
 */
package app.story.adapter;

import like.LikeActionBase;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemStoryContentRichBinding;
import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentLikeDTO;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryContentService;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import retrofit2.Call;

import util.StringUtils;

public final class StoryLikeAction extends LikeActionBase {

    public final StoryContentVO story;
    public final BaseViewHolder holder;

    public StoryLikeAction(Integer likeState, String likeCount, StoryContentVO story, BaseViewHolder holder) {
        super(likeState, likeCount);
        this.story = story;
        this.holder = holder;
    }

    @Override
    public final void updateLikeState(String count, boolean isLike) {
        if (isLike) {
            ((ItemStoryContentRichBinding) holder.binding).storyContentActionBar.setLikeItemIcon(R.drawable.ic_like_enable);
        } else {
            ((ItemStoryContentRichBinding) holder.binding).storyContentActionBar.setLikeItemIcon(R.drawable.ic_like);
        }
        ((ItemStoryContentRichBinding) holder.binding).storyContentActionBar.setLikeItemText(StringUtils.orDefault(count, "0"));
    }

    // 自己封装网络请求，请求type
    @Override
    public Call<Result<LikeStateVO>> call(Integer type) {
        StoryContentService service = Retrofit2Builder.createService(StoryContentService.class);
        StoryContentLikeDTO storyContentLikeDTO = new StoryContentLikeDTO();
        storyContentLikeDTO.setLikeState(type);
        storyContentLikeDTO.setStoryContentId(story.getId());
        // Only builds the Retrofit Call; executing it is left to the caller.
        return service.setContentLike(storyContentLikeDTO);
    }
}
