package app.adapter.base;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;

/**
 *@className: WeakAdapterDelegate
 *@description: 使用弱引用 Adapter 的 AdapterDelegate
 */
public abstract class WeakAdapterDelegate<VH extends RecyclerView.ViewHolder> extends BaseMultiItemAdapter.OnMultiItem implements AdapterDelegate<VH> {

    // The weak reference to the adapter and getContext() are OnMultiItem's: addItemType fills the
    // reference for OnMultiItem delegates only, and getContext() is null until then or once the
    // adapter is collected.

}
