/*
 * Handles the confirm button of a JavaScript prompt dialog: it closes the owner's prompt dialog if
 * it is still showing and returns the text typed in the input field to the page's waiting prompt
 * call.
 */
package app.listener;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 Dialog 확인 버튼 클릭 - prompt의 "확인"
 */
public final class PromptConfirmListener implements DialogInterface.OnClickListener {
    public final AbstractWebUiHandler owner;
    public final EditText input;

    public PromptConfirmListener(AbstractWebUiHandler owner, EditText input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AlertDialog dialog1 = this.owner.promptDialog;
        if (dialog1 != null && dialog1.isShowing() == true) {
            dialog1.dismiss();
        }

        // With no pending prompt result the typed text is dropped.
        JsPromptResult jsPromptResult = this.owner.promptResult;
        if (jsPromptResult != null) {
            jsPromptResult.confirm(input.getText().toString());
        }

    }

}
