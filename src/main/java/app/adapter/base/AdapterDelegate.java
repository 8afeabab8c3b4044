/*
 * Adapts a typed delegate to BaseMultiItemAdapter's per-type listener: onCreate and onBind forward
 * to createViewHolder and bindViewHolder, and the span choice comes from isCompatible.
 */
package app.adapter.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import app.question.adapter.TimeTitleDelegate;

public interface AdapterDelegate<VH extends RecyclerView.ViewHolder> extends BaseMultiItemAdapter.OnMultiItemAdapterListener {


    /**
     * True only for TimeTitleDelegate instances. isFullSpanItem returns this value for every item
     * type, so only those delegates' rows span the full width.
     */
    default boolean isCompatible(){
        return this instanceof TimeTitleDelegate;
    }

    VH createViewHolder(Context context, ViewGroup parent);

    void bindViewHolder(VH holder, int position, Object item);

    @Override
    default VH onCreate(Context context, ViewGroup parent, int viewType) {
        return createViewHolder(context, parent);
    }

    @Override
    default void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        // The cast is unchecked, so the holder must be one that this delegate's createViewHolder
        // made.
        bindViewHolder((VH) holder, position, item);
    }

    @Override
    default boolean isFullSpanItem(int itemType) {
        return isCompatible();
    }

}
