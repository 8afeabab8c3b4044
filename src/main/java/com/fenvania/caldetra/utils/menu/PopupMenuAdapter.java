/*
 * Adapter for a popup menu list that inflates the popup_list_menu_item layout into a
 * PopupMenuHolder for each row; it reports zero items, so RecyclerView creates and binds no rows.
 */
package com.fenvania.caldetra.utils.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvania.caldetra.R;

import popup.PopupMenuHolder;

public class PopupMenuAdapter extends RecyclerView.Adapter {
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the
        // parent's layout params still apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_list_menu_item, parent, false);
        PopupMenuHolder holder = new PopupMenuHolder(itemView);
        LinearLayout llPopItem = itemView.findViewById(R.id.ll_pop_item);
        ImageView ivPopIcon= itemView.findViewById(R.id.iv_pop_icon);
        TextView tvPopFunc =itemView.findViewById(R.id.tv_pop_func);
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PopupMenuHolder h = (PopupMenuHolder) holder;
        throw new NullPointerException();
    }

    @Override
    public final int getItemCount() {
        return 0;
    }
}
