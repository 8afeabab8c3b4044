package app.wrapper;

import app.listener.ActionClickListener;
import app.story.adapter.StoryContentListDelegate;
import app.ui.operation.OperationListener;

import com.fenvania.caldetra.datasource.model.story.StoryContentVO;

/**
 * Operation listener for a story content row of StoryContentListDelegate (ActionClickListener case
 * 26): an entry deleted on the server leaves the list.
 */
public final class ActionWrapper implements OperationListener {
    public final ActionClickListener listener;

    public ActionWrapper(ActionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDeleted() {
        ((StoryContentListDelegate) listener.target).adapter.remove((StoryContentVO) listener.payload);
    }
}
