/*
 * Like toggle for either a question echo or an echo idea. Each constructor sets one of echo and
 * idea and sets the other to null, and call chooses the service by which one is set. Both forms
 * redraw the same action bar the same way once the base onClick reports success.
 */
package listeners;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaLikeDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaVO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoLikeDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionEchoIdeaService;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionEchoService;
import com.fenvania.caldetra.platform.views.question.QuestionActionBar;
import com.fenvania.caldetra.platform.views.question.TalkHeaderView;

import like.LikeActionBase;
import retrofit2.Call;
import util.StringUtils;

/** The like toggle of an echo's action bar, or of the idea shown in a talk header. */
public final class LikeClickListener extends LikeActionBase {

    /**
     * For an echo, the bar is passed in directly; for an idea, it is the talk header's idea action
     * bar.
     */
    public final QuestionActionBar actionBar;
    public final QuestionEchoVO echo;
    public final QuestionEchoIdeaVO idea;

    public LikeClickListener(QuestionActionBar actionBar, Integer likeState, String likeCount, QuestionEchoVO echo) {
        super(likeState, likeCount);
        this.actionBar = actionBar;
        this.echo = echo;
        this.idea = null;
    }

    public LikeClickListener(TalkHeaderView headerView, Integer likeState, String likeCount, QuestionEchoIdeaVO idea) {
        super(likeState, likeCount);
        this.actionBar = headerView.talkHeaderBinding.ideaActionBar;
        this.echo = null;
        this.idea = idea;
    }

    @Override
    public void updateLikeState(String likeCount, boolean liked) {
        actionBar.setLikeItemIcon(liked ? R.drawable.ic_like_enable : R.drawable.ic_like);
        // A missing count is shown through orDefault with "0" as the fallback.
        actionBar.setLikeItemText(StringUtils.orDefault(likeCount, "0"));
    }

    @Override
    public Call<Result<LikeStateVO>> call(Integer likeState) {
        // A non-null echo means the echo constructor was used; otherwise idea holds the item to
        // like.
        if (echo != null) {
            QuestionEchoLikeDTO dto = new QuestionEchoLikeDTO();
            dto.setQuestionEchoId(echo.getId());
            dto.setLikeState(likeState);
            // Echo likes send the echo id and the target state (1 like, 0 unlike) to
            // QuestionEchoService.
            return Retrofit2Builder.createService(QuestionEchoService.class).setEchoLike(dto);
        }
        // Idea likes send the idea's id as the echo idea id to QuestionEchoIdeaService.
        QuestionEchoIdeaLikeDTO dto = new QuestionEchoIdeaLikeDTO();
        dto.setEchoIdeaId(idea.getId());
        dto.setLikeState(likeState);
        return Retrofit2Builder.createService(QuestionEchoIdeaService.class).setIdeaLike(dto);
    }
}
