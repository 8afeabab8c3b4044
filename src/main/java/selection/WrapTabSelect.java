package selection;

import com.fenvania.caldetra.platform.fragment.question.QuestionEchoIdeaListFragment;

import callback.IndexListener;

/**
 * The idea list's sort tabs: position 0 (hot) orders by 4, position 1 (newest) by 1, as the story
 * idea list does; the list then loads again.
 */
public final class WrapTabSelect implements IndexListener {
    public final QuestionEchoIdeaListFragment fragment;

    public WrapTabSelect(QuestionEchoIdeaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPosition(int position) {
        if (position == 0) {
            fragment.queryParams.secondary = 4;
        } else if (position == 1) {
            fragment.queryParams.secondary = 1;
        }
        fragment.autoRefresh();
    }
}
