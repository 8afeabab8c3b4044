/*
 * Like button behaviour for one idea row, built on LikeActionBase with the idea's initial like
 * state and count. call wraps the idea id and the requested state in a QuestionEchoIdeaLikeDTO and
 * returns the Retrofit call. updateLikeState redraws the like count and icon in the row's action
 * bar through the holder's binding.
 */
package app.question.search;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemQuestionEchoIdeaBinding;
import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaLikeDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionEchoIdeaService;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import like.LikeActionBase;
import app.util.StringHelper;

import retrofit2.Call;

/**
 * 想法点赞操作
 */
public final class IdeaLikeAction extends LikeActionBase {

    /**
     * Its binding must be an ItemQuestionEchoIdeaBinding, or the casts in updateLikeState throw
     * ClassCastException.
     */
    public final BaseViewHolder holder;
    public final QuestionEchoIdeaVO vo;

    public IdeaLikeAction(
            Integer likeState,
            String likeCount,
            QuestionEchoIdeaVO vo,
            BaseViewHolder holder
    ) {
        super(likeState, likeCount);
        this.vo = vo;
        this.holder = holder;
    }

    /**
     * 点赞状态变化后更新状态
     *
     * @param likeCount 点赞数
     * @param isLike    是否点赞
     */
    @Override
    public final void updateLikeState(String likeCount, boolean isLike) {
        // Both branches set the same text, with "0" passed as the fallback for the count; only the
        // icon differs, and it is the enabled one when liked.
        if (isLike) {
            String likeStr = StringHelper.orDefault(likeCount, "0");
            ((ItemQuestionEchoIdeaBinding) holder.binding).ideaActionBar.setLikeItemText(likeStr);
            ((ItemQuestionEchoIdeaBinding) holder.binding).ideaActionBar.setLikeItemIcon(R.drawable.ic_like_enable);
        } else {
            String countStr = StringHelper.orDefault(likeCount, "0");
            ((ItemQuestionEchoIdeaBinding) holder.binding).ideaActionBar.setLikeItemText(countStr);
            ((ItemQuestionEchoIdeaBinding) holder.binding).ideaActionBar.setLikeItemIcon(R.drawable.ic_like);
        }
    }

    @Override
    public Call<Result<LikeStateVO>> call(Integer likeState) {
        QuestionEchoIdeaService service = (QuestionEchoIdeaService) Retrofit2Builder.createService(QuestionEchoIdeaService.class);
        QuestionEchoIdeaLikeDTO dto = new QuestionEchoIdeaLikeDTO();
        dto.setEchoIdeaId(vo.getId());
        dto.setLikeState(likeState);
        // The Call is returned without being run; Retrofit sends nothing until it is executed or
        // enqueued.
        return service.setIdeaLike(dto);
    }


}
