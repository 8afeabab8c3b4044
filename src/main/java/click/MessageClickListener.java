package click;

import android.view.View;

import com.bumptech.glide.d_2;
import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.message.MessageInteractionListVO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoInfoActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentInfoActivity;
import com.fenvania.caldetra.platform.fragment.message.MessageInteractiveFragment;

/** Tap on a reply message: kind 0 opens the question echo it belongs to, kind 1 the story content. */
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
        BaseVO target = kind == 0 ? new QuestionEchoVO() : new StoryContentVO();
        target.setId(item.getTid());
        d_2.h(fragment.getContext(), target, kind == 0 ? QuestionEchoInfoActivity.class : StoryContentInfoActivity.class);
    }
}
