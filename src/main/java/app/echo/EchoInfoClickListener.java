/*
 * Handles a click on a question echo. Type 0 swaps in an idea list fragment for that echo. Any
 * non-zero type opens the same post operation dialog, built from a `QuestionEchoItem` with the
 * activity as both context and handler.
 */
package app.echo;

import android.view.View;

import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoInfoActivity;
import com.fenvania.caldetra.platform.fragment.question.QuestionEchoIdeaListFragment;

import app.ui.operation.QuestionEchoItem;
import app.support.AppUtilsKt;

public final class EchoInfoClickListener implements View.OnClickListener {
    public final int type;
    public final QuestionEchoInfoActivity activity;
    public final QuestionEchoVO vo;

    public EchoInfoClickListener(QuestionEchoInfoActivity activity, QuestionEchoVO vo, int type) {
        this.type = type;
        this.activity = activity;
        this.vo = vo;
    }

    @Override
    public final void onClick(View v) {
        if (type != 0) {
            AppUtilsKt.showPostOperationDialog(activity, new QuestionEchoItem(vo, activity, activity));
        } else {
            QuestionEchoVO vo = this.vo;
            UserVO author = vo.getAuthor();
            // Despite the variable name, this is the echo's own id. The fragment is constructed
            // from that id together with the author.
            String creator = vo.getId();

            QuestionEchoIdeaListFragment fragment = new QuestionEchoIdeaListFragment(creator, author);
            activity.replaceFragment(fragment);
        }
    }
}
