/*
 * Handles toolbar clicks on the question echo update screen, with the type numbers reversed
 * compared with the submit screen. Type 0 manages the reminder time. If none is set it opens the
 * toolbar's reminder picker; otherwise it asks through a bottom dialog whether to clear and
 * reselect. Any other type opens the preview dialog.
 */
package app.echo;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.fenvania.caldetra.databinding.ActivityQuestionEchoUpdateBinding;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoUpdateActivity;
import com.fenvania.caldetra.platform.views.bar.EditorToolBar;

import java.util.Date;

import actions.DeleteConfirmListener;
import app.ads.bridge.AdCallbackHandler;
import app.ui.dialog.AppBottomDialogBuilder;
import app.listener2.MultiListener;
import holder.ActivityHolder;

public final class EchoUpdateClickListener implements View.OnClickListener {
    public final int type;
    public final QuestionEchoUpdateActivity activity;

    public EchoUpdateClickListener(QuestionEchoUpdateActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                QuestionEchoUpdateActivity activity = this.activity;
                if (activity.expectedTime == null) {
                    EditorToolBar toolBar = ((ActivityQuestionEchoUpdateBinding) activity.binding).editorToolBar;
                    FragmentManager manager = activity.getSupportFragmentManager();

                    // The reminder picker reports back through a `MultiListener` tagged 8 that
                    // wraps this listener.
                    MultiListener listener = new MultiListener(8, this);
                    toolBar.showReminderDialog(listener, manager);

                } else {
                    AppBottomDialogBuilder builder = new AppBottomDialogBuilder(activity);
                    builder.title = "提示";
                    // The `expectedTime` value is used as epoch milliseconds and formatted into
                    // the confirmation text.
                    builder.content = "当前已经选择了提醒时间为：" + com.bumptech.glide.c.f(new Date(activity.expectedTime)) + "，是否清空并重新选择提醒时间？";
                    builder.okText = "清空并重选";
                    // The confirm handler is tagged 5 and gets the builder, so it can act on the
                    // dialog that owns it.
                    builder.okClickListener = new DeleteConfirmListener(5, this, builder);
                    builder.show();
                }

                break;
            }
            default: {
                QuestionEchoUpdateActivity activity = this.activity;
                int flag = QuestionEchoUpdateActivity.NO_FLAG;

                // Preview results come back through an `AdCallbackHandler` tagged 10.
                ActivityHolder.showPreviewDialog(activity.getContext(), activity.previewType, new AdCallbackHandler(10, this));
            }
        }
    }
}
