/*
 * A click listener that captures a context, an echo and a route number when built. On each click
 * it hands the context, the echo and the QuestionEchoInfoActivity class to d_2.h. The fields are
 * final, so every click of one listener repeats the same call.
 */
package app.question.click;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.d_2;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoInfoActivity;
import com.fenvania.caldetra.platform.viewholder.question.OwnQuestionEchoViewHolder;
import com.fenvania.caldetra.platform.viewholder.question.OwnQuestionEchoViewHolder3;

public final class OwnEchoClickListener implements View.OnClickListener {

    public final Context context;
    public final QuestionEchoVO echo;
    /**
     * Selects a switch branch in onClick, but every value, including ones outside 0 to 3, ends in
     * the same call.
     */
    public final int routeType;

    public OwnEchoClickListener(Context context, QuestionEchoVO echo, int routeType) {
        this.routeType = routeType;
        this.context = context;
        this.echo = echo;
    }

    @Override
    public final void onClick(View view) {
        QuestionEchoVO echo = this.echo;
        Context context = this.context;
        // Cases 0 to 3 and the default all pass identical arguments to d_2.h, so the outcome does
        // not depend on routeType.
        switch (routeType) {
            case 0:
                int viewType = OwnQuestionEchoViewHolder.VIEW_TYPE;
                d_2.h(context, echo, QuestionEchoInfoActivity.class);
                break;
            case 1:
                viewType = OwnQuestionEchoViewHolder3.VIEW_TYPE;
                d_2.h(context, echo, QuestionEchoInfoActivity.class);
                break;
            case 2:
                d_2.h(context, echo, QuestionEchoInfoActivity.class);
                break;
            case 3:
                d_2.h(context, echo, QuestionEchoInfoActivity.class);
                break;
            default:
                d_2.h(context, echo, QuestionEchoInfoActivity.class);
        }
    }
}
