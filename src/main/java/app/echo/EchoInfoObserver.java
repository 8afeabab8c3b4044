/*
 * Observes LiveData for the question echo detail screen. Type 0 expects an `Integer` color and
 * tints the header view. Any other type expects the list of answers and rebuilds the reply
 * dialog's adapter chain.
 */
package app.echo;

import androidx.lifecycle.Observer;

import com.fenvania.caldetra.databinding.ActivityQuestionEchoInfoBinding;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoInfoActivity;

import java.util.List;

import app.ui.actions.ClickHandler;
import app.adapter2.ContentEmptyItem;
import app.adapter2.NotMoreItem;
import collection.ListUtils;

public final class EchoInfoObserver implements Observer {
    public final int type;
    public final QuestionEchoInfoActivity activity;

    public EchoInfoObserver(QuestionEchoInfoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        final QuestionEchoInfoActivity activity = this.activity;

        switch (type) {
            case 0: {
                // The observed value must be an `Integer` here; another type fails this cast.
                Integer color = (Integer) t;
                int flag = QuestionEchoInfoActivity.DEFAULT_INDEX;
                ((ActivityQuestionEchoInfoBinding) activity.binding).tintView.setTintColor(color);
                break;
            }
            default: {
                List answers = (List) t;

                // All four adapters are detached first. This lets every emission rebuild the chain
                // from scratch, so repeated updates don't stack duplicate adapters in the dialog.
                activity.replyDialog.detach(activity.emptyAdapter);
                activity.replyDialog.detach(activity.ideaAdapter);
                activity.replyDialog.detach(activity.showAllAdapter);
                activity.replyDialog.detach(activity.notMoreAdapter);

                if (!ListUtils.isEmpty(answers)) {
                    // The order of attachment sets the display order: ideas first, then the
                    // show-all row, then the end-of-list footer.
                    activity.ideaAdapter.submitList(answers);
                    activity.replyDialog.attach(activity.ideaAdapter);

                    activity.notMoreAdapter.setItem(new NotMoreItem("已经到底啦~"));
                    activity.replyDialog.attach(activity.showAllAdapter);
                    activity.replyDialog.attach(activity.notMoreAdapter);
                } else {
                    // When `ListUtils` reports the list empty, only the empty placeholder is
                    // shown. Its click is routed back through this observer via a `ClickHandler`
                    // tagged 5.
                    ContentEmptyItem item = new ContentEmptyItem();
                    item.clickListener = new ClickHandler(5, this);
                    activity.emptyAdapter.setItem(item);
                    activity.replyDialog.attach(activity.emptyAdapter);
                }
            }
        }
    }
}
