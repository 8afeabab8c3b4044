/*
 * Resolves a pending WebView JavaScript dialog when a button on the bottom sheet showing it is
 * clicked, then closes that sheet. One listener class serves every button, and the mode given at
 * construction picks the branch.
 */
package app.webview.dialog;

import android.view.View;
import android.webkit.JsResult;

import app.dispatch.CallbackDispatcher;
import app.ui.dialog.AppBottomDialogBuilder;

import click.ClickAction;

public final class JsDialogListener extends ClickAction {

    /**
     * Any value outside 0 to 2 falls into the cancel branch.
     */
    public final int mode;
    public final JsResult result;
    public final AppBottomDialogBuilder dialog;

    public JsDialogListener(JsResult jsResult, AppBottomDialogBuilder appBottomDialogBuilder, int i) {
        this.mode = i;
        this.result = jsResult;
        this.dialog = appBottomDialogBuilder;
    }

    @Override
    public final void onClick(View view, CallbackDispatcher callbackDispatcher) {
        // Modes 0 and 2 confirm the JS dialog, the others cancel it
        switch (this.mode) {
            case 0:
                // Every branch both resolves the JsResult and dismisses the sheet, so the page is
                // never left waiting for an answer once a button is pressed.
                this.result.confirm();
                this.dialog.dismissDialog();
                return;
            case 1:
                this.result.cancel();
                this.dialog.dismissDialog();
                return;
            case 2:
                this.result.confirm();
                this.dialog.dismissDialog();
                return;
            default:
                this.result.cancel();
                this.dialog.dismissDialog();
                return;
        }
    }
}
