/*
 * Like toggle for one idea row. It repaints that row's like count and icon and builds the request
 * that stores the idea's like state. The constructor hands the current state and count to
 * LikeActionBase, which decides when updateLikeState and call run. This class supplies only the
 * view update and the request.
 */
package app.story.adapter;

import like.LikeActionBase;
import util.StringUtils;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemStoryContentIdeaBinding;
import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaLikeDTO;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryContentIdeaService;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import retrofit2.Call;

/**
 * 文章子回复赞
 */
public final class StoryContentIdeaLikeAction extends LikeActionBase {

    /**
     * Its id becomes contentIdeaId in the request.
     */
    public final StoryContentIdeaVO vo;
    /**
     * Must wrap an ItemStoryContentIdeaBinding, because updateLikeState casts to it.
     */
    public final BaseViewHolder holder;

    public StoryContentIdeaLikeAction(Integer likeState, String likeCount, StoryContentIdeaVO vo, BaseViewHolder viewHolder) {
        super(likeState, likeCount);
        this.vo = vo;
        this.holder = viewHolder;
    }

    @Override
    public final void updateLikeState(String likeCount, boolean like) {
        // Both branches set the same count text, passed through StringUtils.orDefault with "0".
        // Only the icon differs between liked and not liked.
        if (like) {
            ((ItemStoryContentIdeaBinding) holder.binding).ideaActionBar.setLikeItemText(StringUtils.orDefault(likeCount, "0"));
            ((ItemStoryContentIdeaBinding) holder.binding).ideaActionBar.setLikeItemIcon(R.drawable.ic_like_enable);

        } else {
            ((ItemStoryContentIdeaBinding) holder.binding).ideaActionBar.setLikeItemText(StringUtils.orDefault(likeCount, "0"));
            ((ItemStoryContentIdeaBinding) holder.binding).ideaActionBar.setLikeItemIcon(R.drawable.ic_like);
        }
    }

    @Override
    public Call<Result<LikeStateVO>> call(Integer likeState) {
        // A new service is created on each call. As with any Retrofit Call, the returned one does
        // nothing until it is executed or enqueued.
        StoryContentIdeaService contentService = Retrofit2Builder.createService(StoryContentIdeaService.class);
        StoryContentIdeaLikeDTO ideaLikeDTO = new StoryContentIdeaLikeDTO();
        // The idea id and the requested state are the only fields set on the DTO.
        ideaLikeDTO.setContentIdeaId(vo.getId());
        ideaLikeDTO.setLikeState(likeState);
        return contentService.setContentIdeaLike(ideaLikeDTO);
    }
}
