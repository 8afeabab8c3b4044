/*
 * Subclass of LikeActionBase for a story content idea. call builds the like request, and
 * updateLikeState redraws the idea action bar of the talk header. The base onClick calls call with
 * the target state and, on success, calls updateLikeState with the new count.
 */
package listener;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaLikeDTO;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryContentIdeaService;
import com.fenvania.caldetra.platform.views.question.QuestionActionBar;
import com.fenvania.caldetra.platform.views.question.TalkHeaderView;
import like.LikeActionBase;
import retrofit2.Call;
import util.StringUtils;

/** The like toggle of the story content idea shown in a talk header. */
public final class StoryLikeClickListener extends LikeActionBase {
    public final QuestionActionBar actionBar;
    public final StoryContentIdeaVO idea;

    public StoryLikeClickListener(TalkHeaderView headerView, Integer likeState, String likeCount, StoryContentIdeaVO idea) {
        super(likeState, likeCount);
        // The bar is read from the header's binding once, when the listener is built.
        this.actionBar = headerView.talkHeaderBinding.ideaActionBar;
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
        StoryContentIdeaLikeDTO dto = new StoryContentIdeaLikeDTO();
        dto.setContentIdeaId(idea.getId());
        // likeState is the target state computed by the base onClick: 1 to like, 0 to unlike.
        dto.setLikeState(likeState);
        return ((StoryContentIdeaService) Retrofit2Builder.createService(StoryContentIdeaService.class)).setContentIdeaLike(dto);
    }
}
