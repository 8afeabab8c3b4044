package app.adapter.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.lang.ref.WeakReference;

/**
 *@className: WeakAdapterDelegate
 *@description: 使用弱引用 Adapter 的 AdapterDelegate
 */
public abstract class WeakAdapterDelegate<VH extends RecyclerView.ViewHolder> implements AdapterDelegate<VH> {

    /**
     * Held weakly so a delegate does not keep its adapter alive; stays null until assigned.
     */
    public WeakReference<BaseMultiItemAdapter<?>> adapter;

    /**
     * Returns null when no adapter is set or it has already been collected.
     */
    public final Context getContext(){
        if (adapter == null){
            return null;
        }
        BaseQuickAdapter<?, ?> value = adapter.get();
        if (value == null){
            return null;
        }
        return value.getContext();
    }

}
