/*
 * A click listener that sends a stored question through d_2.h to either QuestionEchoSubmitActivity
 * or QuestionInfoActivity, based on a route number set in the constructor.
 */
package app.question.click;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.d_2;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoSubmitActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionInfoActivity;
import com.fenvania.caldetra.platform.viewholder.question.QuestionImageViewHolder;
import com.fenvania.caldetra.platform.viewholder.question.QuestionNormalViewHolder;

public final class QuestionViewClickListener implements View.OnClickListener {

    /**
     * Only 0 picks the submit screen; every other value, for example 1 or -3, picks the info
     * screen.
     */
    public final int routeType;

    public final Context context;

    public final QuestionVO question;

    public QuestionViewClickListener(Context context, QuestionVO question, int routeType) {
        this.routeType = routeType;
        this.context = context;
        this.question = question;
    }

    @Override
    public final void onClick(View view) {
        // These are read once into locals and passed unchanged, with the chosen Activity class, to
        // d_2.h.
        QuestionVO question = this.question;
        Context context = this.context;
        switch (routeType) {
            case 0:
                int viewType = QuestionImageViewHolder.VIEW_TYPE;
                d_2.h(context, question, QuestionEchoSubmitActivity.class);
                break;
            default:
                viewType = QuestionNormalViewHolder.VIEW_TYPE;
                d_2.h(context, question, QuestionInfoActivity.class);
                break;
        }
    }
}
