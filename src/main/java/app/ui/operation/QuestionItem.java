/*
 * Adapts a QuestionVO to OperableItem for the operation sheet, using the question's title as both
 * display and copy text. Authorship is checked against the current user, and share passes the
 * number 1 with the question's id and title. Deleting shows a confirmation dialog first.
 */
package app.ui.operation;

import android.content.Context;

import com.fenvania.caldetra.datasource.model.question.QuestionVO;

import actions.DeleteConfirmListener;
import app.support.AppUtilsKt;
import app.ui.dialog.AppBottomDialogBuilder;
import app.common.ActionReporter;
import com.fenvania.caldetra.platform.fragment.report.ReportFragment;

public final class QuestionItem implements OperableItem {
    public final Context context;
    public final OperationListener listener;
    public final QuestionVO question;

    public QuestionItem(QuestionVO questionVO, Context context, OperationListener operationListener) {
        this.question = questionVO;
        this.context = context;
        this.listener = operationListener;
    }

    @Override 
    public final String getText() {
        return this.question.getTitle();
    }

    @Override 
    public final String getCopyText() {
        return this.question.getTitle();
    }

    @Override 
    public final boolean isAuthor() {
        return AppUtilsKt.isCurrentUser(this.question.getAuthor());
    }

    @Override
    public final void share() {
        ActionReporter.share(1, this.question.getId(), this.question.getTitle());
    }

    /** Opens the report sheet for this post (same type number as share). */
    @Override
    public final void report() {
        ReportFragment.show(1, this.question.getId(), this.question.getTitle());
    }

    @Override
    public void delete() {
        // Only the dialog is shown here; its ok button runs DeleteConfirmListener with code 12,
        // this item and the builder. Unlike the echo and idea items, this dialog also sets an
        // explicit cancel label.
        AppBottomDialogBuilder builder = new AppBottomDialogBuilder(this.context);
        builder.title = "提示";
        builder.content = "是否删除该问题，删除后无法恢复？删除后无法再查看该问题，已有回答不受影响。";
        builder.okText = "删除";
        builder.okClickListener = new DeleteConfirmListener(12, this, builder);
        builder.cancelText = "取消";
        builder.show();
    }
}
