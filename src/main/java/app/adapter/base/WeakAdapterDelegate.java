package app.adapter.base;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;

/**
 *@className: WeakAdapterDelegate
 *@description: 使用弱引用 Adapter 的 AdapterDelegate
 */
public abstract class WeakAdapterDelegate<VH extends RecyclerView.ViewHolder> extends BaseMultiItemAdapter.OnMultiItem implements AdapterDelegate<VH> {

    // The weak adapter reference is BRVAH's own (OnMultiItem): addItemType hands it the adapter, and
    // getContext() returns null until then or once the adapter has been collected.

}
