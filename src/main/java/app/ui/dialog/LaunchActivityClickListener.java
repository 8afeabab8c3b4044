/*
 * Click listener that picks one of four activity classes by variation. It passes the stored
 * context and that class to d_2.i and then dismisses the stored BottomDialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.fenvania.caldetra.platform.activity.question.QuestionListActivityBase;
import com.fenvania.caldetra.platform.activity.question.QuestionSubmitActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentPublishActivity;
import com.fenvania.caldetra.platform.activity.story.StoryCreateActivity;

public final class LaunchActivityClickListener implements View.OnClickListener {
    public final int variation;
    public final Context context;
    public final BottomDialog dialog;

    /**
     * variation2 chooses the class: 0 QuestionListActivityBase, 1 QuestionSubmitActivity, 2
     * StoryContentPublishActivity, and any other value StoryCreateActivity.
     */
    public LaunchActivityClickListener(Context context, BottomDialog dialog, int variation2) {
        super();
        this.variation = variation2;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variation) {
            case 0:
                com.bumptech.glide.d_2.i(this.context, QuestionListActivityBase.class);
                // In each branch dismissal follows the d_2.i call, so if that call throws, the
                // dialog stays open.
                this.dialog.dismiss();
                return;
            case 1:
                com.bumptech.glide.d_2.i(this.context, QuestionSubmitActivity.class);
                this.dialog.dismiss();
                return;
            case 2:
                com.bumptech.glide.d_2.i(this.context, StoryContentPublishActivity.class);
                this.dialog.dismiss();
                return;
            default:
                // Default case, so for example variation 7 also lands here.
                com.bumptech.glide.d_2.i(this.context, StoryCreateActivity.class);
                this.dialog.dismiss();
                return;
        }
    }
}
