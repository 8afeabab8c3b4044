/*
 * Calls invalidateSpanAssignments on the staggered grid's layout manager at every scroll-state
 * change, after the base listener's handler runs, so spans are reassigned on the next layout
 * instead of staying fixed from earlier passes.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class ScrollSpanInvalidator extends RecyclerView.OnScrollListener {

    public final StaggeredGridLayoutManager layoutManager;

    public ScrollSpanInvalidator(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        layoutManager.invalidateSpanAssignments();
    }
}
