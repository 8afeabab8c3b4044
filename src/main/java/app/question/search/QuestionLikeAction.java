/*
 * Connects a question's like button to LikeActionBase. call builds the request that sends a like
 * state for this question's id through QuestionService. updateLikeState redraws the holder's
 * header with the matching icon and count. The holder must carry a ViewQuestionInfoHeaderBinding,
 * because its binding is cast to that type.
 */
package app.question.search;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewQuestionInfoHeaderBinding;
import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.model.question.QuestionLikeDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionService;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import like.LikeActionBase;
import util.StringUtils;
import retrofit2.Call;

public final class QuestionLikeAction extends LikeActionBase {
    public final BaseViewHolder holder;
    public final QuestionVO question;

    public QuestionLikeAction(Integer states, String identifier, QuestionVO question, BaseViewHolder holder) {
        super(states, identifier);
        this.question = question;
        this.holder = holder;
    }

    /**
     * likeState picks between the enabled and the plain like icon. The count text falls back to
     * "0" through StringUtils.orDefault.
     */
    @Override public final void updateLikeState(String likeCount, boolean likeState) {
        final ViewQuestionInfoHeaderBinding binding = (ViewQuestionInfoHeaderBinding)this.holder.binding;
        if (likeState) binding.likeView.setIcon(R.drawable.ic_like_enable);
        else binding.likeView.setIcon(R.drawable.ic_like);
        binding.likeView.setText(StringUtils.orDefault(likeCount, "0"));
    }

    /**
     * A new service is created on every call. The returned Retrofit Call is not executed here, so
     * running it is left to the caller.
     */
    @Override public Call<Result<LikeStateVO>> call(Integer likeStates) {
        QuestionService service = Retrofit2Builder.createService(QuestionService.class);
        QuestionLikeDTO like = new QuestionLikeDTO();
        like.setQuestionId(this.question.getId());
        like.setLikeState(likeStates);
        return service.setQuestionLike(like);
    }
}
