/*
 * Handles clicks on a question echo detail screen, switching on `type`. 0 opens the post operation
 * dialog for the echo. 1 passes the activity, the echo and `QuestionEchoUpdateActivity.class` to a
 * helper. 2 and any other value submit an idea for the echo's id.
 */
package app.echo;

import android.view.View;

import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoInfoActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoUpdateActivity;

import app.ui.operation.QuestionEchoItem;
import app.support.AppUtilsKt;

public final class EchoInfoActionListener implements View.OnClickListener {
    public final int type;
    public final QuestionEchoInfoCallback owner;
    public final QuestionEchoVO vo;

    public EchoInfoActionListener(QuestionEchoInfoCallback owner, QuestionEchoVO vo, int type) {
        this.type = type;
        this.owner = owner;
        this.vo = vo;
    }

    @Override
    public final void onClick(View v) {
        // The activity is read from the owning callback at click time, not copied at construction.
        QuestionEchoInfoActivity activity = this.owner.activity;
        QuestionEchoVO vo = this.vo;

        switch (type) {
            case 0: {
                AppUtilsKt.showPostOperationDialog(activity, new QuestionEchoItem(vo, activity, activity));
                break;
            }
            case 1: {
                com.bumptech.glide.d_2.h(activity, vo, QuestionEchoUpdateActivity.class);
                break;
            }
            case 2:
            default: {
                int flag = QuestionEchoInfoActivity.DEFAULT_INDEX;
                // Both trailing arguments are null, so only the echo id is supplied.
                activity.submitIdea(vo.getId(), null, null);
                break;
            }
        }
    }
}
