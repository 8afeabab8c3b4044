package reply;

import com.bumptech.glide.f_2;
import com.fenvania.caldetra.platform.fragment.question.QuestionEchoIdeaListFragment;

import event.EventListener2;

/**
 * Opens the reply input of the idea list once the user is signed in. The entered text goes to the
 * listener (kind 7), which posts it with QuestionEchoIdeaService.reqIdeaReply; ResultCallback kind 26
 * puts the new idea at the top of the fragment's list.
 */
public final class ReplyAction implements Runnable {
    public final QuestionEchoIdeaListFragment fragment;
    public final String replyTo;
    public final String ideaId;
    public final String commentId;

    public ReplyAction(QuestionEchoIdeaListFragment fragment, String replyTo, String ideaId, String commentId) {
        this.fragment = fragment;
        this.replyTo = replyTo;
        this.ideaId = ideaId;
        this.commentId = commentId;
    }

    @Override
    public void run() {
        fragment.getContext();
        f_2.g("留个想法", null, replyTo, new EventListener2(fragment, ideaId, commentId, 7, false));
    }
}
