/*
 * Backs the dropdown with an ArrayList while hiding the selected item: getCount reports one fewer
 * than the list, and getItem shifts positions at or after selectedPosition up by one.
 */
package app.ui.spinner;

import android.content.Context;

import java.util.ArrayList;

/**
 * 列表的下拉适配器
 *
 */
public final class ListSpinnerAdapter extends BaseSpinnerAdapter {

    public final ArrayList items;

    public ListSpinnerAdapter(Context context, ArrayList items) {
        super(context);
        this.items = items;
    }

    @Override
    public Object getItemAt(int position) {
        ArrayList items = this.items;
        // Indexes the full list and returns null for out-of-range positions instead of throwing.
        if (items == null || position < 0 || position > items.size() - 1) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() - 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        int selected = super.selectedPosition;
        ArrayList items = this.items;
        // Example: with items [A, B, C] and selectedPosition 1, positions 0 and 1 return A and C.
        if (position >= selected) {
            return items.get(position + 1);
        }
        return items.get(position);
    }
}
