package d2;

import android.content.Context;
import android.view.View;

import actions.DeleteConfirmListener;
import app.ads.bridge.AdCallbackHandler;
import app.callback.DispatchHandler;
import app.question.search.IdeaClickListener;
import app.question.search.QuestionEchoIdeaFactory;
import app.story.adapter.IdeaTalkClickListener;
import app.story.adapter.StoryContentIdeaDelegate;
import app.support.AppUtilsKt;
import app.ui.dialog.AppBottomDialogBuilder;
import app.ui.operation.QuestionIdeaItem;
import app.ui.operation.StoryIdeaItem;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaVO;

/**
 * Long press on a list item. kind 0: an interaction message (owner = adapter, item = message), offers deleting it;
 * kind 1: a question echo idea (owner = factory); kind 2: a story content idea (owner = delegate); both open the
 * post operation sheet.
 */
public final class EchoLongClickListener implements View.OnLongClickListener {
    public final int kind;
    // The owner and the item under the names the callers read them by.
    public final Object adapter, factory, instance;
    public final Object data, item, idea, target;

    public EchoLongClickListener(Object owner, Object item, int kind) {
        this.kind = kind;
        this.adapter = this.factory = this.instance = owner;
        this.data = this.item = this.idea = this.target = item;
    }

    @Override
    public boolean onLongClick(View view) {
        Context context = view.getContext();
        switch (kind) {
            case 0: {
                AppBottomDialogBuilder builder = new AppBottomDialogBuilder(context);
                builder.title = "提示";
                builder.content = "是否删除这条消息？删除后不可恢复。";
                builder.okText = "删除";
                builder.okClickListener = new DeleteConfirmListener(6, this, builder);
                builder.cancelText = "取消";
                builder.show();
                return true;
            }
            case 1:
                AppUtilsKt.showPostOperationDialog(context, new QuestionIdeaItem((QuestionEchoIdeaVO) idea, context,
                        new AdCallbackHandler(26, new IdeaClickListener((QuestionEchoIdeaFactory) factory, (QuestionEchoIdeaVO) idea, 1))));
                return true;
            default:
                AppUtilsKt.showPostOperationDialog(context, new StoryIdeaItem((StoryContentIdeaVO) target, context,
                        new DispatchHandler(26, new IdeaTalkClickListener((StoryContentIdeaDelegate) instance, (StoryContentIdeaVO) target, 1))));
                return true;
        }
    }
}
