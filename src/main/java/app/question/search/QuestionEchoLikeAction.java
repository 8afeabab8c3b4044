/*
 * Like button behaviour for an echo's info header. call sends the echo id and the requested state
 * as a QuestionEchoLikeDTO through QuestionEchoService. updateLikeState shows the enabled or plain
 * like icon, and the count followed by "点赞", in the header binding held by the view holder.
 */
package app.question.search;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewQuestionEchoInfoHeaderBinding;
import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoLikeDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionEchoService;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import like.LikeActionBase;
import app.util.StringHelper;

import retrofit2.Call;

/** 动态点赞操作 */
public final class QuestionEchoLikeAction extends LikeActionBase {

    /**
     * Its binding must be a ViewQuestionEchoInfoHeaderBinding; any other binding makes
     * updateLikeState throw ClassCastException.
     */
    public final BaseViewHolder holder;

    public final QuestionEchoVO vo;

    public QuestionEchoLikeAction(
            Integer likeState,
            String likeCount,
            QuestionEchoVO vo,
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
        if (isLike) {
            ((ViewQuestionEchoInfoHeaderBinding) holder.binding).likeView.setIcon(R.drawable.ic_like_enable);
        } else {
            ((ViewQuestionEchoInfoHeaderBinding) holder.binding).likeView.setIcon(R.drawable.ic_like);
        }
        ((ViewQuestionEchoInfoHeaderBinding) holder.binding).likeView.setText(StringHelper.orDefault(likeCount, "0") + "点赞");
    }

    @Override
    public Call<Result<LikeStateVO>> call(Integer likeState) {
        QuestionEchoLikeDTO dto = new QuestionEchoLikeDTO();
        dto.setQuestionEchoId(vo.getId());
        dto.setLikeState(likeState);
        // The returned Call is not sent until it is executed or enqueued.
        return ((QuestionEchoService) Retrofit2Builder.createService(QuestionEchoService.class))
                .setEchoLike(dto);
    }
}
