/*
 * Adapts a QuestionEchoVO to OperableItem so the operation sheet can copy, share, report or delete
 * it. Display and copy text both come from the echo's text, authorship is checked against the
 * current user, and share passes the number 2 with the echo's id and text. Deleting goes through a
 * confirmation dialog instead of acting at once.
 */
package app.ui.operation;

import android.content.Context;

import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;

import actions.DeleteConfirmListener;
import app.support.AppUtilsKt;
import app.ui.dialog.AppBottomDialogBuilder;
import app.common.ActionReporter;
import com.fenvania.caldetra.platform.fragment.report.ReportFragment;

public final class QuestionEchoItem implements OperableItem {
    public final QuestionEchoVO echo;
    public final Context context;
    public final OperationListener listener;

    public QuestionEchoItem(QuestionEchoVO questionEchoVO, Context context, OperationListener operationListener) {
        this.echo = questionEchoVO;
        this.context = context;
        this.listener = operationListener;
    }

    @Override 
    public final String getText() {
        return this.echo.getText();
    }

    @Override
    public final String getCopyText() {
        return this.echo.getText();
    }

    @Override
    public final boolean isAuthor() {
        return AppUtilsKt.isCurrentUser(this.echo.getAuthor());
    }

    @Override 
    public final void share() {
        ActionReporter.share(2, this.echo.getId(), this.echo.getText());
    }

    /** Opens the report sheet for this post (same type number as share). */
    @Override
    public final void report() {
        ReportFragment.show(2, this.echo.getId(), this.echo.getText());
    }

    @Override 
    public void delete() {
        // Nothing is removed in this method; it only shows the dialog, whose ok button runs
        // DeleteConfirmListener with code 11, this item and the builder.
        AppBottomDialogBuilder builder = new AppBottomDialogBuilder(this.context);
        builder.title = "删除回答";
        builder.content = "是否删除该回答？删除后无法恢复。如果该回答有未执行的提醒也将同步取消。";
        builder.okText = "立即删除";
        builder.okClickListener = new DeleteConfirmListener(11, this, builder);
        builder.show();
    }
}
