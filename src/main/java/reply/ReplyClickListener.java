package reply;

import android.content.Context;
import android.view.View;

import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaVO;
import com.fenvania.caldetra.platform.fragment.question.QuestionEchoIdeaTalkListFragment;

import app.callbacks.ResultCallback;
import app.support.AppUtilsKt;
import app.ui.operation.QuestionIdeaItem;

/**
 * The talk list's "more" button: kind 0 opens the operation dialog of the talk's idea, with the
 * fragment (target of the ResultCallback) told when it is deleted.
 */
public final class ReplyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ReplyClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                QuestionEchoIdeaTalkListFragment fragment = (QuestionEchoIdeaTalkListFragment) ((ResultCallback) target).target;
                Context context = fragment.getContext();
                AppUtilsKt.showPostOperationDialog(context, new QuestionIdeaItem((QuestionEchoIdeaVO) payload, context, fragment));
        }
    }
}
