/*
 * Handles clicks on the question submit screen. Type 0 opens the media picker from the activity's
 * context, and the picked result arrives through a `TaggedCallback` tagged 10 wrapped in an
 * `ActionWrapper`. Any other type finishes the activity.
 */
package app.echo;

import android.app.Activity;
import android.view.View;

import com.fenvania.caldetra.platform.activity.question.QuestionSubmitActivity;

import picker.ActionWrapper;
import app.bridge.TaggedCallback;
import app.imageupload.MediaUploader;

public final class SubmitClickListener implements View.OnClickListener {
    public final int type;
    public final QuestionSubmitActivity activity;

    public SubmitClickListener(QuestionSubmitActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                QuestionSubmitActivity activity = this.activity;
                int flag = QuestionSubmitActivity.NO_FLAG;

                TaggedCallback callback = new TaggedCallback(10, this);

                Activity baseContext = activity.getContext();
                // The values 1 and 2 are passed to `openPicker` as its width and height arguments,
                // with null for the argument between them and the callback.
                int suggestedWidth = 1;
                int suggestedHeight = 2;

                MediaUploader.openPicker(baseContext, suggestedWidth, suggestedHeight, null, new ActionWrapper(callback));
                break;
            }

            default:
                activity.finish();
        }
    }
}
