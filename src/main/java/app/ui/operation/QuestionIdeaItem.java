/*
 * Adapts a QuestionEchoIdeaVO to OperableItem for the operation sheet. Display and copy text both
 * come from the idea's text, authorship is checked against the current user, and share passes the
 * number 3 with the idea's id and text. Deleting only asks for confirmation first instead of
 * removing the idea directly.
 */
package app.ui.operation;

import android.content.Context;

import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaVO;

import actions.DeleteConfirmListener;
import app.support.AppUtilsKt;
import app.ui.dialog.AppBottomDialogBuilder;
import app.common.ActionReporter;
import com.fenvania.caldetra.platform.fragment.report.ReportFragment;

public final class QuestionIdeaItem implements OperableItem {
    public final Context context;
    public final QuestionEchoIdeaVO idea;
    public final OperationListener listener;

    public QuestionIdeaItem(QuestionEchoIdeaVO questionEchoIdeaVO, Context context, OperationListener operationListener) {
        this.idea = questionEchoIdeaVO;
        this.context = context;
        this.listener = operationListener;
    }

    @Override 
    public final String getText() {
        return this.idea.getText();
    }

    @Override
    public final String getCopyText() {
        return this.idea.getText();
    }

    @Override 
    public final boolean isAuthor() {
        return AppUtilsKt.isCurrentUser(this.idea.getAuthor());
    }

    @Override
    public final void share() {
        ActionReporter.share(3, this.idea.getId(), this.idea.getText());
    }

    /** Opens the report sheet for this post (same type number as share). */
    @Override
    public final void report() {
        ReportFragment.show(3, this.idea.getId(), this.idea.getText());
    }

    @Override
    public void delete() {
        // This method only shows the dialog; its ok button runs DeleteConfirmListener with code 8,
        // this item and the builder, which lets the listener reach both.
        AppBottomDialogBuilder builder = new AppBottomDialogBuilder(this.context);
        builder.title = "提示";
        builder.content = "是否删除想法？删除后不可恢复。";
        builder.okText = "删除";
        builder.okClickListener = new DeleteConfirmListener(8, this, builder);
        builder.show();
    }
}
