/*
 * Handles taps on an idea row and on its talk view, with the action chosen by the mode fixed at
 * construction. Mode 0 opens the talk list fragment for the idea's id. Any other mode checks the
 * idea's talk count first and opens that same list only when the count is positive. When there are
 * no talks, a user who is not the idea's author gets a post-operation dialog, while the author is
 * sent to the listener's reply method. Each action goes through the owning delegate's adapter
 * listener and does nothing when that listener is null.
 */
package app.story.adapter;

import android.content.Context;
import android.view.View;

import app.callback.DispatchHandler;
import session.UserSession;
import app.support.AppUtilsKt;
import app.ui.operation.StoryIdeaItem;
import ui.fragment.FragmentCallback;

import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaVO;
import com.fenvania.caldetra.platform.fragment.story.StoryContentIdeaTalkListFragment;

import java.util.Objects;

public final class IdeaTalkClickListener implements View.OnClickListener{
    /**
     * The delegate passes 0 for the talk view and 1 for the row root. Every value other than 0
     * takes the talk-count branch.
     */
    public final int mode;
    public final StoryContentIdeaDelegate owner;
    public final StoryContentIdeaVO vo;

    public IdeaTalkClickListener(StoryContentIdeaDelegate storyContentIdeaDelegate, StoryContentIdeaVO storyContentIdeaVO, int mode) {
        this.mode = mode;
        this.owner = storyContentIdeaDelegate;
        this.vo = storyContentIdeaVO;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The listener is cast to FragmentCallback, so whatever the adapter stores there
                // must implement it.
                Object obj = this.owner.adapter.listener;
                if (obj != null) {
                    ((FragmentCallback) obj).onFragment(new StoryContentIdeaTalkListFragment(this.vo.getId()));
                    return;
                }
                return;
            default:
            StoryContentIdeaVO ideaVO = this.vo;
            Integer talkCount = ideaVO.getTalkCount();
            StoryContentIdeaDelegate storyContentIdeaDelegate = this.owner;
            // Math.max clamps negatives, so a count of -3 becomes 0 and is treated like null,
            // meaning no talks yet.
            if (talkCount == null || Math.max(0, talkCount.intValue()) == 0) {
                if (storyContentIdeaDelegate.adapter.listener != null) {
                    BaseVO currentUser = UserSession.getCurrentUser();
                    BaseVO ideaAuthor = ideaVO.getAuthor();
                    // A missing author or no signed-in user counts as not the author and leads to
                    // the dialog. Only a matching author id reaches the reply call below. That
                    // call casts the listener to IdeaReplyCallback and passes the content id, the
                    // idea id and the idea text.
                    if (ideaAuthor == null || currentUser == null || !Objects.equals(ideaAuthor.getId(), currentUser.getId())) {
                        Context context = storyContentIdeaDelegate.getContext();
                        // The dialog item gets the idea, the context and a dispatch handler built
                        // around this listener.
                        DispatchHandler dispatchHandler = new DispatchHandler(26, this);
                        AppUtilsKt.showPostOperationDialog(context, new StoryIdeaItem(ideaVO, context, dispatchHandler));
                        return;
                    }
                    ((IdeaReplyCallback) storyContentIdeaDelegate.adapter.listener).replyToIdea(ideaVO.getContentId(), ideaVO.getId(), ideaVO.getText());
                    return;
                }
                return;
            }
            // A positive count opens the same talk list as mode 0.
            Object obj2 = storyContentIdeaDelegate.adapter.listener;
            if (obj2 != null) {
                ((FragmentCallback) obj2).onFragment(new StoryContentIdeaTalkListFragment(ideaVO.getId()));
                return;
            }
            return;
        }
    }
}
