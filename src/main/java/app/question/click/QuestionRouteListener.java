/*
 * A click listener that sends a stored question to one of two question screens through d_2.h,
 * chosen by a route number fixed at construction. Context, question and route are final, so each
 * listener always takes the same path.
 */
package app.question.click;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.d_2;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoSubmitActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionInfoActivity;

public final class QuestionRouteListener implements View.OnClickListener {

    /**
     * Routes 0, 2 and 3 go to QuestionEchoSubmitActivity. Route 1 and every other value, for
     * example 7 or -1, go to QuestionInfoActivity.
     */
    public final int routeType;

    public final Context context;

    public final QuestionVO question;

    public QuestionRouteListener(Context context, QuestionVO question, int routeType) {
        this.routeType = routeType;
        this.context = context;
        this.question = question;
    }



    @Override
    public final void onClick(View view) {
        switch (routeType) {
            case 0:
                QuestionVO question = this.question;
                Context context = this.context;
                // Each branch passes the context, the question and the target Activity class to
                // d_2.h, and only the class differs between branches.
                d_2.h(context, question, QuestionEchoSubmitActivity.class);
                break;
            case 1:
                question = this.question;
                context = this.context;
                d_2.h(context, question, QuestionInfoActivity.class);
                break;
            case 2:
                question = this.question;
                context = this.context;
                d_2.h(context, question, QuestionEchoSubmitActivity.class);
                break;
            case 3:
                question = this.question;
                context = this.context;
                d_2.h(context, question, QuestionEchoSubmitActivity.class);
                break;
            default:
                question = this.question;
                context = this.context;
                d_2.h(context, question, QuestionInfoActivity.class);
        }
    }
}
