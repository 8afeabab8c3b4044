/*
 * Handles taps on an idea row or on its discussion view. The listener keeps the factory, the idea
 * and an action code. onClick reaches the list's host through the factory's adapter dataSource,
 * cast to EchoActionListener. It then either opens the idea's talk list fragment, starts a reply
 * when the current user is the idea's author, or shows the post operation dialog.
 */
package app.question.search;

import android.content.Context;
import android.view.View;

import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaVO;
import com.fenvania.caldetra.platform.fragment.question.QuestionEchoIdeaTalkListFragment;

import app.ads.bridge.AdCallbackHandler;
import session.UserSession;
import app.support.AppUtilsKt;
import app.ui.operation.QuestionIdeaItem;

import java.util.Objects;

public final class IdeaClickListener implements View.OnClickListener {
    /**
     * A value of 0 always opens the talk list; any other value chooses by talk count and author.
     */
    public final int action;
    public final QuestionEchoIdeaFactory owner;

    public IdeaClickListener(QuestionEchoIdeaFactory questionEchoIdeaFactory, QuestionEchoIdeaVO questionEchoIdeaVO, int i) {
        this.action = i;
        this.owner = questionEchoIdeaFactory;
        this.vo = questionEchoIdeaVO;
    }

    public final QuestionEchoIdeaVO vo;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // With no dataSource the tap does nothing; a dataSource that is not an
                // EchoActionListener throws ClassCastException.
                Object obj = this.owner.adapter.dataSource;
                if (obj != null) {
                    ((EchoActionListener) obj).onFragment(new QuestionEchoIdeaTalkListFragment(this.vo.getId()));
                    return;
                }
                return;
            default:
                QuestionEchoIdeaVO questionEchoIdeaVO = this.vo;
                Integer talkCount = questionEchoIdeaVO.getTalkCount();
                QuestionEchoIdeaFactory questionEchoIdeaFactory = this.owner;
                // Math.max clamps negatives to 0, so a count of 3 opens the talk list, while null,
                // 0 or -2 fall through to the reply or dialog branch.
                if (talkCount != null && Math.max(0, talkCount.intValue()) != 0) {
                    Object obj2 = questionEchoIdeaFactory.adapter.dataSource;
                    if (obj2 != null) {
                        ((EchoActionListener) obj2).onFragment(new QuestionEchoIdeaTalkListFragment(questionEchoIdeaVO.getId()));
                        return;
                    }
                    return;
                }
                if (questionEchoIdeaFactory.adapter.dataSource != null) {
                    final BaseVO b = UserSession.getCurrentUser();
                    final BaseVO author = questionEchoIdeaVO.getAuthor();
                    // The ids are compared with Objects.equals, and only after both the author and
                    // the current user are known to be non-null.
                    if (author != null && b != null && Objects.equals(author.getId(), b.getId())) {
                        ((EchoActionListener) questionEchoIdeaFactory.adapter.dataSource).showReply(questionEchoIdeaVO.getEchoId(), questionEchoIdeaVO.getId(), questionEchoIdeaVO.getText());
                        return;
                    }
                    final Context context = questionEchoIdeaFactory.getContext();
                    // Users who are not the author get the operation dialog, built for this idea
                    // with the factory's context.
                    AppUtilsKt.showPostOperationDialog(context, new QuestionIdeaItem(questionEchoIdeaVO, context, new AdCallbackHandler(26, this)));
                    return;
                }
                return;
        }
    }


}
