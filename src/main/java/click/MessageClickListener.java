package click;

import android.view.View;

import com.fenvania.caldetra.datasource.model.message.MessageInteractionListVO;
import com.fenvania.caldetra.platform.fragment.message.MessageInteractiveFragment;
import com.fenvania.caldetra.platform.fragment.question.QuestionEchoIdeaTalkListFragment;
import com.fenvania.caldetra.platform.fragment.story.StoryContentIdeaTalkListFragment;

/**
 * Tap on an idea message (an idea on one's echo or note, or a reply to one's idea there): its tid is
 * the idea's talk, whose discussion opens, kind 0 the echo's, kind 1 the story note's.
 */
public final class MessageClickListener implements View.OnClickListener {
    public final MessageInteractiveFragment fragment;
    public final MessageInteractionListVO item;
    public final int kind;

    public MessageClickListener(MessageInteractiveFragment fragment, MessageInteractionListVO item, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.onFragment(kind == 0 ? new QuestionEchoIdeaTalkListFragment(item.getTid()) : new StoryContentIdeaTalkListFragment(item.getTid()));
    }
}
