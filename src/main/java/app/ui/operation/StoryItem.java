/*
 * Adapts a StoryVO to OperableItem for the operation sheet, using the story's title as both
 * display and copy text. Authorship is checked against the current user, and share passes the
 * number 4 with the story's id and title. Deleting goes through a confirmation dialog.
 */
package app.ui.operation;

import android.content.Context;

import com.fenvania.caldetra.datasource.model.story.StoryVO;

import actions.DeleteConfirmListener;
import app.support.AppUtilsKt;
import app.ui.dialog.AppBottomDialogBuilder;
import app.common.ActionReporter;
import com.fenvania.caldetra.platform.fragment.report.ReportFragment;

public final class StoryItem implements OperableItem {
    public final Context context;
    public final OperationListener listener;
    public final StoryVO story;

    public StoryItem(StoryVO story, Context context, OperationListener listener) {
        this.story = story;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final String getText() {
        return this.story.getTitle();
    }

    @Override
    public final String getCopyText() {
        return this.story.getTitle();
    }

    @Override
    public final boolean isAuthor() {
        return AppUtilsKt.isCurrentUser(this.story.getAuthor());
    }

    @Override 
    public final void share() {
        ActionReporter.share(4, this.story.getId(), this.story.getTitle());
    }

    /** Opens the report sheet for this post (same type number as share). */
    @Override
    public final void report() {
        ReportFragment.show(4, this.story.getId(), this.story.getTitle());
    }

    @Override
    public void delete() {
        // This only shows the dialog, with an explicit cancel label; its ok button runs
        // DeleteConfirmListener with code 9, this item and the builder.
        AppBottomDialogBuilder builder = new AppBottomDialogBuilder(this.context);
        builder.title = "提示";
        builder.content = "是否删除本专辑？删除后不可恢复，且专辑内的语记将一并删除。";
        builder.okText = "删除";
        builder.okClickListener = new DeleteConfirmListener(9, this, builder);
        builder.cancelText = "取消";
        builder.show();
    }
}
