/*
 * Like toggle for a story content row in the list. It swaps the bottom action bar's like icon,
 * rewrites the like count and builds the request that stores the content's like state. The initial
 * state and count go to LikeActionBase. The holder must come from StoryContentListDelegate,
 * because its binding is cast to ItemStoryContentListBinding.
 */
package app.story.adapter;

import like.LikeActionBase;
import util.StringUtils;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemStoryContentListBinding;
import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentLikeDTO;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryContentService;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import retrofit2.Call;

public final class StoryContentLikeAction extends LikeActionBase {
    /**
     * Its id becomes storyContentId in the request.
     */
    public final StoryContentVO vo;
    /**
     * The action bar repainted on each state change belongs to this holder.
     */
    public final BaseViewHolder holder;

    public StoryContentLikeAction(Integer likeState, String likeCount, StoryContentVO vo, BaseViewHolder viewHolder) {
        super(likeState, likeCount);
        this.vo = vo;
        this.holder = viewHolder;
    }

    @Override
    public final void updateLikeState(String likeCount, boolean like) {
        // Only the icon depends on like; the count text is written after the branch in either
        // case.
        if (like) {
            ((ItemStoryContentListBinding) holder.binding).storyContentBottomActionBar.setLikeItemIcon(R.drawable.ic_like_enable);

        } else {
            ((ItemStoryContentListBinding) holder.binding).storyContentBottomActionBar.setLikeItemIcon(R.drawable.ic_like);
        }
        // 处理喜欢数量的显示
        ((ItemStoryContentListBinding) holder.binding).storyContentBottomActionBar.setLikeItemText(StringUtils.orDefault(likeCount, "0"));
    }

    @Override
    public Call<Result<LikeStateVO>> call(Integer likeState) {
        // A new service is built per call, and the returned Call runs only once it is executed or
        // enqueued.
        StoryContentService contentService = Retrofit2Builder.createService(StoryContentService.class);
        StoryContentLikeDTO likeDTO = new StoryContentLikeDTO();
        likeDTO.setLikeState(likeState);
        likeDTO.setStoryContentId(vo.getId());
        return contentService.setContentLike(likeDTO);
    }
}
