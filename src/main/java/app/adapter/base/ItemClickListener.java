/*
 * Callback that reports a click on an adapter item by its position.
 */
package app.adapter.base;

import com.chad.library.adapter4.BaseQuickAdapter;

public interface ItemClickListener {

    void onItemClick(BaseQuickAdapter<?, ?> adapter, int position);

}
