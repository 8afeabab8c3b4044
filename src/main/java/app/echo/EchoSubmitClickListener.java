/*
 * Handles toolbar clicks on the question echo submit screen. Type 0 opens a preview dialog for the
 * activity's current `previewType`. Any other type manages the reminder time. With no time set, it
 * opens the toolbar's reminder picker. With a time already set, it shows a bottom dialog that
 * confirms clearing it and choosing again.
 */
package app.echo;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.fenvania.caldetra.databinding.ActivityQuestionEchoSubmitBinding;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoSubmitActivity;
import com.fenvania.caldetra.platform.views.bar.EditorToolBar;

import java.util.Date;

import actions.DeleteConfirmListener;
import app.bridge.TaggedCallback;
import app.ads.bridge.AdCallbackHandler;
import app.ui.dialog.AppBottomDialogBuilder;
import holder.ActivityHolder;

public final class EchoSubmitClickListener implements View.OnClickListener {
    public final int type;
    public final QuestionEchoSubmitActivity activity;

    public EchoSubmitClickListener(QuestionEchoSubmitActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                QuestionEchoSubmitActivity activity = this.activity;
                int flag = QuestionEchoSubmitActivity.DEFAULT_MODE;

                // The `AdCallbackHandler` tagged 9 receives the outcome of the preview dialog.
                ActivityHolder.showPreviewDialog(activity.getContext(), activity.previewType, new AdCallbackHandler(9, this));
                break;
            }
            default: {
                QuestionEchoSubmitActivity activity = this.activity;
                // A null `expectedTime` means no reminder has been chosen yet.
                if (activity.expectedTime == null) {
                    EditorToolBar toolBar = ((ActivityQuestionEchoSubmitBinding) activity.binding).editorToolBar;
                    FragmentManager manager = activity.getSupportFragmentManager();

                    // The picker reports its choice through a `TaggedCallback` tagged 9 that wraps
                    // this listener.
                    TaggedCallback callback = new TaggedCallback(9, this);
                    toolBar.showReminderDialog(callback, manager);

                } else {
                    AppBottomDialogBuilder builder = new AppBottomDialogBuilder(activity);
                    builder.title = "提示";
                    // The stored `expectedTime` is treated as epoch milliseconds by `new
                    // Date(long)`, then formatted and inserted into the prompt text.
                    builder.content = "当前已经选择了提醒时间为：" + com.bumptech.glide.c.f(new Date(activity.expectedTime)) + "，是否清空并重新选择提醒时间？";
                    builder.okText = "清空并重选";
                    // The confirm action gets this listener and the builder, so it can act on the
                    // dialog it belongs to.
                    builder.okClickListener = new DeleteConfirmListener(4, this, builder);
                    builder.show();
                }

                break;
            }
        }
    }
}
