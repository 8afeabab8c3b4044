/*
 * On click, passes the stored context, the echo and the QuestionEchoInfoActivity class to d_2.h;
 * all three are fixed at construction.
 */
package app.question.click;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.d_2;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoInfoActivity;

public final class EchoClickListener implements View.OnClickListener {

    public final int routeType;

    public final Context context;

    public final QuestionEchoVO echo;

    public EchoClickListener(Context context, QuestionEchoVO echo, int routeType) {
        this.routeType = routeType;
        this.context = context;
        this.echo = echo;
    }

    @Override
    public final void onClick(View view) {
        // The switch has only a default branch, so every routeType value takes the same call.
        switch (routeType) {
            default:
                QuestionEchoVO echo = this.echo;
                Context context = this.context;
                d_2.h(context, echo, QuestionEchoInfoActivity.class);
        }
    }
}
