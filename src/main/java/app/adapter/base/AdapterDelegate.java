package app.adapter.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.question.adapter.TimeTitleDelegate;

public interface AdapterDelegate<VH extends RecyclerView.ViewHolder> {


    /**
     * True only for TimeTitleDelegate instances, unless an implementation overrides this.
     */
    default boolean isCompatible(){
        return this instanceof TimeTitleDelegate;
    }

    VH createViewHolder(Context context, ViewGroup parent);

    void bindViewHolder(VH holder, int position, Object item);

}
