/*
 * Adapts a StoryContentVO to OperableItem for the operation sheet. Display and copy text both come
 * from the content's text, authorship is checked against the current user, and share passes the
 * number 5 with the content's id and text. Deleting goes through a confirmation dialog rather than
 * happening immediately.
 */
package app.ui.operation;

import android.content.Context;

import com.fenvania.caldetra.datasource.model.story.StoryContentVO;

import actions.DeleteConfirmListener;
import app.support.AppUtilsKt;
import app.ui.dialog.AppBottomDialogBuilder;
import app.common.ActionReporter;
import com.fenvania.caldetra.platform.fragment.report.ReportFragment;

public final class StoryContentItem implements OperableItem {
    public final Context context;
    public final OperationListener listener;
    public final StoryContentVO storyContent;

    public StoryContentItem(StoryContentVO storyContent, Context context, OperationListener listener) {
        this.storyContent = storyContent;
        this.context = context;
        this.listener = listener;
    }

    @Override 
    public final String getText() {
        return this.storyContent.getText();
    }

    @Override 
    public final String getCopyText() {
        return this.storyContent.getText();
    }

    @Override
    public final boolean isAuthor() {
        return AppUtilsKt.isCurrentUser(this.storyContent.getAuthor());
    }

    @Override
    public final void share() {
        ActionReporter.share(5, this.storyContent.getId(), this.storyContent.getText());
    }

    /** Opens the report sheet for this post (same type number as share). */
    @Override
    public final void report() {
        ReportFragment.show(5, this.storyContent.getId(), this.storyContent.getText());
    }

    @Override 
    public void delete() {
        // The method only shows the dialog; its ok button runs DeleteConfirmListener with code 10,
        // this item and the builder, so removal depends on that listener.
        AppBottomDialogBuilder builder = new AppBottomDialogBuilder(this.context);
        builder.title = "删除语记";
        builder.content = "是否删除语记？删除后无法恢复。";
        builder.okText = "立即删除";
        builder.okClickListener = new DeleteConfirmListener(10, this, builder);
        builder.show();
    }
}
