/*
 * Callback pair for a view holder being attached and detached.
 */
package app.adapter.base;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderAttachListener {

    void onViewAttached(RecyclerView.ViewHolder holder);

    void onViewDetached(RecyclerView.ViewHolder holder);

}
