/*
 * Configures and shows a bottom sheet built from the dialog_base layout. Callers set the public
 * text, listener and cancelable fields, then call show(). show() binds the four child views,
 * builds a BottomDialog with a BottomDialogBinder, fills in the views and shows it. Empty title or
 * content hides its view, and an empty cancel label falls back to a fixed default. The built
 * dialog is kept in the dialog field so dismissDialog() can close it later. equals, hashCode and
 * toString cover all nine fields.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.fenvania.caldetra.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import java.util.ArrayList;

import app.agreement.AgreementText;
import click.ClickAction;
import app.gallery.DialogStateCallback;
import util.StringUtils;

public final class AppBottomDialogBuilder {
    public final Context context;
    /**
     * Shown in the title view only when StringUtils.isNotEmpty accepts it; otherwise show() hides
     * the title view.
     */
    public String title;
    /**
     * Passed through StringUtils.toSpanned and AgreementText before display; an empty value hides
     * the content view.
     */
    public String content;
    public String okText;
    /**
     * When empty at show(), this is replaced in place by a default label, so the field keeps that
     * label afterwards.
     */
    public String cancelText;
    /**
     * show() attaches this to the cancel button; BottomDialogBinder.onBind assigns a dismissing
     * listener here when the field is null.
     */
    public ClickAction cancelClickListener;
    public ClickAction okClickListener;
    /**
     * Null until show() builds it; each call to show() replaces it with a new BottomDialog.
     */
    public BottomDialog dialog;
    /**
     * Passed to BottomDialog.setCancelable in show(); defaults to true.
     */
    public boolean cancelable = true;

    public AppBottomDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Requires a prior show(), since dialog is null before then and this call would throw
     * NullPointerException.
     */
    public void dismissDialog() {
        dialog.dismiss();
    }

    public void show() {
        Context context = this.context;
        LayoutInflater inflater =
                LayoutInflater.from(context);
        // Inflated without a parent, so the root view is handed whole to the dialog as its custom
        // view.
        View view = inflater.inflate(R.layout.dialog_base, null, false);
        // Bind the layout's child views, reporting the first one that is missing
        int id = R.id.cancel_button;
        // id is updated before each lookup, so when a lookup fails it still holds that view's id
        // and the exception below names it; for example, a missing ok_button leaves id at
        // R.id.ok_button.
        QMUIAlphaTextView cancelButton = (QMUIAlphaTextView) ViewBindings.findChildViewById(view, id);
        if (cancelButton != null) {
            id = R.id.content;
            AppCompatTextView contentView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (contentView != null) {
                id = R.id.ok_button;
                MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (okButton != null) {
                    id = R.id.title;
                    AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (titleView != null) {
                        // The root view is cast to LinearLayoutCompat, so dialog_base must have
                        // that type at its root; the binder keeps this builder so it can fill in
                        // default listeners.
                        dialog = BottomDialog.build(new BottomDialogBinder(this, (LinearLayoutCompat) view));
                        dialog.setRootPadding(12);
                        // Registers DialogStateCallback to receive this dialog's lifecycle events.
                        dialog.setDialogLifecycleCallback(new DialogStateCallback(1));
                        if (StringUtils.isNotEmpty(this.title)) {
                            titleView.setText(this.title);
                            titleView.setVisibility(View.VISIBLE);
                        } else {
                            titleView.setVisibility(View.GONE);
                        }

                        if (StringUtils.isNotEmpty(this.content)) {
                            // The content string becomes styled text using the "--" argument. It
                            // is then passed with the context to
                            // AgreementText.createAgreementText, whose result is what the view
                            // displays.
                            Spanned text = StringUtils.toSpanned(this.content, "--");
                            ArrayList spans = AgreementText.spans;
                            // The movement method lets touchable spans in the displayed text react
                            // to taps.
                            contentView.setMovementMethod(com.qmuiteam.qmui.link.QMUILinkTouchMovementMethod.getInstance());
                            contentView.setText(AgreementText.createAgreementText(context, text));
                            contentView.setVisibility(View.VISIBLE);
                        } else {
                            contentView.setVisibility(View.GONE);
                        }

                        // okText replaces the button label only when non-empty; both branches make
                        // the button visible.
                        if (StringUtils.isNotEmpty(this.okText)) {
                            okButton.setText(this.okText);
                            okButton.setVisibility(View.VISIBLE);
                        } else {
                            okButton.setVisibility(View.VISIBLE);
                        }

                        // Writing the default back into the field means equals, hashCode and
                        // toString see it after show().
                        if (StringUtils.isEmpty(this.cancelText)) {
                            this.cancelText = "返回";
                        }

                        cancelButton.setText(this.cancelText);
                        dialog.setCancelable(this.cancelable);
                        // Attaches whatever listeners the two fields hold when this line runs.
                        cancelButton.setOnClickListener(this.cancelClickListener);
                        okButton.setOnClickListener(this.okClickListener);
                        dialog.show();
                        return;
                    }
                }
            }
        }
        // Reached only when a child view lookup failed; id names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean equals(Object o) {
        // Field-by-field equality: cancelable first, then title, content, okText, cancelText, both
        // listeners, dialog and context. In each comparison, null matches only null.
        if (o == this) {
            return true;
        } else if (!(o instanceof AppBottomDialogBuilder)) {
            return false;
        } else {
            AppBottomDialogBuilder other = (AppBottomDialogBuilder) o;
            if (this.cancelable != other.cancelable) {
                return false;
            } else {
                String this$title = this.title;
                String other$title = other.title;
                if (this$title == null) {
                    if (other$title != null) return false;
                } else if (!this$title.equals(other$title)) {
                    return false;
                }

                String this$content = this.content;
                String other$content = other.content;
                if (this$content == null) {
                    if (other$content != null) return false;
                } else if (!this$content.equals(other$content)) {
                    return false;
                }

                this$content = this.okText;
                other$content = other.okText;
                if (this$content == null) {
                    if (other$content != null) return false;
                } else if (!this$content.equals(other$content)) {
                    return false;
                }

                this$content = this.cancelText;
                other$content = other.cancelText;
                if (this$content == null) {
                    if (other$content != null) return false;
                } else if (!this$content.equals(other$content)) {
                    return false;
                }

                ClickAction this$listener = this.cancelClickListener;
                ClickAction other$listener = other.cancelClickListener;
                if (this$listener == null) {
                    if (other$listener != null) return false;
                } else if (!this$listener.equals(other$listener)) {
                    return false;
                }

                this$listener = this.okClickListener;
                other$listener = other.okClickListener;
                if (this$listener == null) {
                    if (other$listener != null) return false;
                } else if (!this$listener.equals(other$listener)) {
                    return false;
                }

                // Because dialog is compared too, two builders with the same settings differ once
                // each holds its own shown dialog.
                BottomDialog this$build = this.dialog;
                BottomDialog other$build = other.dialog;
                if (this$build == null) {
                    if (other$build != null) return false;
                } else if (!this$build.equals(other$build)) {
                    return false;
                }

                Context this$context = this.getContext();
                Context other$context = other.getContext();
                if (this$context == null) {
                    if (other$context != null) return false;
                } else if (!this$context.equals(other$context)) {
                    return false;
                }

                return true;
            }
        }
    }

    public Context getContext() {
        return this.context;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the next field's hash: 79 or 97 for cancelable, and
        // 43 for a null field. With cancelable true and title null: 1*59+79 = 138, then 138*59+43
        // = 8185. Overflow wraps as usual for int.
        int result = 1;
        result = result * 59 + (this.cancelable ? 79 : 97);
        String title = this.title;
        result = result * 59 + (title == null ? 43 : title.hashCode());
        String content = this.content;
        result = result * 59 + (content == null ? 43 : content.hashCode());
        String okText = this.okText;
        result = result * 59 + (okText == null ? 43 : okText.hashCode());
        String cancelText = this.cancelText;
        result = result * 59 + (cancelText == null ? 43 : cancelText.hashCode());
        ClickAction cancelClickListener = this.cancelClickListener;
        result = result * 59 + (cancelClickListener == null ? 43 : cancelClickListener.hashCode());
        ClickAction okClickListener = this.okClickListener;
        result = result * 59 + (okClickListener == null ? 43 : okClickListener.hashCode());
        // show() assigns dialog and may set cancelText, so the hash changes after show(); a
        // builder put in a hash set before that is stored under the old hash.
        BottomDialog build = this.dialog;
        result = result * 59 + (build == null ? 43 : build.hashCode());
        Context context = this.getContext();
        result = result * 59 + (context == null ? 43 : context.hashCode());
        return result;
    }

    @Override
    public String toString() {
        Context this$context = this.getContext();
        // The dialog field is printed under the label build, and the whole string under the label
        // AppBottomDialog.Builder.
        return "AppBottomDialog.Builder(title=" + this.title + ", content=" + this.content + ", okText=" + this.okText + ", cancelText=" + this.cancelText + ", cancelClickListener=" + this.cancelClickListener + ", okClickListener=" + this.okClickListener + ", build=" + this.dialog + ", context=" + this$context + ", cancelable=" + this.cancelable + ")";
    }
}
