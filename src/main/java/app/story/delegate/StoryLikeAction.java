/*
 * Connects LikeActionBase to the story service and to an own-story row. call builds the request
 * that sets a story's like state, and onLikeChanged redraws the row's like icon and count. Because
 * of the holder type, this action works only with the ItemOwnStoryBinding layout.
 */
package app.story.delegate;

import androidx.annotation.NonNull;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemOwnStoryBinding;
import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.model.story.StoryLikeDTO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryService;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import like.LikeActionBase;
import util.StringUtils;
import retrofit2.Call;

/**
 *@className: StoryLikeAction
 *@description: 设置文章喜欢
 */
public final class StoryLikeAction extends LikeActionBase {

    public final StoryVO story;
    public final BaseViewHolder<ItemOwnStoryBinding> holder;

    public StoryLikeAction(Integer state, String count, StoryVO story, BaseViewHolder<ItemOwnStoryBinding> holder){
        super(state, count);
        this.story = story;
        this.holder = holder;
    }

    @NonNull
    @Override
    public Call<Result<LikeStateVO>> call(Integer state) {
        // A service proxy is created on each call. The request carries the story id and the given
        // state, and the Call is returned without being run here.
        StoryService service = (StoryService) Retrofit2Builder.create(StoryService.class);
        StoryLikeDTO like = new StoryLikeDTO();
        like.setStoryId(story.getId());
        like.setLikeState(state);
        return service.setStoryLike(like);
    }

    @Override
    public final void onLikeChanged(String likes, boolean like) {
        // The enabled icon shows when liked and the plain icon otherwise. A missing count falls
        // back to "0".
        if (like){
            holder.binding.itemStoryLikes.setIcon(R.drawable.ic_like_enable);
        }else {
            holder.binding.itemStoryLikes.setIcon(R.drawable.ic_like);
        }
        holder.binding.itemStoryLikes.setText(StringUtils.orDefault(likes, "0"));
    }

}
