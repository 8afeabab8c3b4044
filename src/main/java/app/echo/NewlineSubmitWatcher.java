/*
 * Strips a newline typed at the end of a single-line editor and hides the soft keyboard. Type 0
 * serves `QuestionSubmitActivity` and any other type serves `StoryContentPublishActivity`. Only
 * `afterTextChanged` does work; the other two watcher callbacks are empty for every type.
 */
package app.echo;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenvania.caldetra.databinding.ActivityQuestionSubmitBinding;
import com.fenvania.caldetra.databinding.ActivityStoryContentPublishBinding;
import com.fenvania.caldetra.platform.activity.BaseActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionSubmitActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentPublishActivity;

import keyboard.KeyboardUtils;

public final class NewlineSubmitWatcher implements TextWatcher {
    public final int type;
    public final BaseActivity activity;
    /**
     * Set while this watcher is editing the text itself. The delete below fires `afterTextChanged`
     * again, and the nested call sees the flag and returns without acting.
     */
    public boolean handlingChange;

    public NewlineSubmitWatcher(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;

        this.handlingChange = false;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (type) {
            default:
            case 0:
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (type) {
            default:
            case 0:
        }
    }


    @Override
    public final void afterTextChanged(Editable s) {
        switch (type) {
            case 0: {
                if (!handlingChange) {
                    handlingChange = true;

                    // Only the last character is checked, and one newline is removed per outer
                    // call. For example, "abc\n" of length 4 becomes "abc". For "ab\n\n", the
                    // nested call triggered by the delete is skipped by the flag, so "ab\n"
                    // remains.
                    int length = s.length();
                    if (length > 0 && s.charAt(length - 1) == '\n') {
                        // Remove the trailing newline
                        s.delete(length - 1, length);

                        // Hide Keyboard
                        QuestionSubmitActivity activity = (QuestionSubmitActivity) this.activity;

                        int flag = QuestionSubmitActivity.NO_FLAG;
                        ActivityQuestionSubmitBinding binding = (ActivityQuestionSubmitBinding) activity.binding;

                        KeyboardUtils.hideKeyboard(binding.editorLayout.contentLayout.editText);
                    }

                    // The flag is cleared after the edit so that the next user keystroke is
                    // handled again.
                    handlingChange = false;
                }

                break;
            }
            default: {
                if (!handlingChange) {
                    handlingChange = true;

                    int length = s.length();
                    // Same logic as type 0, except that the activity and binding are cast to the
                    // story publish types.
                    if (length > 0 && s.charAt(length - 1) == '\n') {
                        // Remove the trailing newline
                        s.delete(length - 1, length);

                        // Hide Keyboard
                        StoryContentPublishActivity activity = (StoryContentPublishActivity) this.activity;

                        int flag = StoryContentPublishActivity.DEFAULT_CODE;
                        ActivityStoryContentPublishBinding binding = (ActivityStoryContentPublishBinding) activity.binding;

                        KeyboardUtils.hideKeyboard(binding.editorLayout.contentLayout.editText);
                    }

                    handlingChange = false;
                }
            }
        }
    }
}
