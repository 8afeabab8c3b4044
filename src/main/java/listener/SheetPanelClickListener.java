/*
 * Handles taps on a question card in the banner sheet by passing the adapter's context, the card's
 * question and a target activity class to d_2.h.
 */
package listener;

import android.view.View;

import com.bumptech.glide.d_2;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoSubmitActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionInfoActivity;
import com.fenvania.caldetra.platform.adatper.banner.SheetPanelAdapter;

/** Question card of the banner sheet: kind 0 answers it at once, kind 1 opens it. */
public final class SheetPanelClickListener implements View.OnClickListener {
    public final SheetPanelAdapter adapter;
    public final QuestionVO question;
    public final int kind;

    public SheetPanelClickListener(SheetPanelAdapter adapter, QuestionVO question, int kind) {
        this.adapter = adapter;
        this.question = question;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 picks the echo submit activity; any other kind, not only 1, picks the question
        // info activity.
        d_2.h(adapter.context, question, kind == 0 ? QuestionEchoSubmitActivity.class : QuestionInfoActivity.class);
    }
}
