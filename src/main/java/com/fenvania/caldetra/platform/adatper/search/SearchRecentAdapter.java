/*
 * Renders the recent-search block as one row: the whole List<SearchRecent> is the single item,
 * shown as a title, a flow of keyword tags and a clear button. onCreateViewHolder checks the
 * layout's children by id before building the binding, and onBindViewHolder copies each keyword
 * into the tag layout and wires the click callbacks. tagClickListener is read at bind time, so it
 * must be set before the row binds to take effect.
 */
package com.fenvania.caldetra.platform.adatper.search;

import app.ui.actions.ClickHandler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewSearchRecentBinding;
import com.fenvania.caldetra.datasource.room.model.search.SearchRecent;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.flowlayout.FlowTagLayout;
import com.fenvania.caldetra.platform.views.text.SmallIconTextItemView;

import app.upload.MultiCallback;

import java.util.ArrayList;
import java.util.List;

public class SearchRecentAdapter extends BaseSingleItemAdapter<List<SearchRecent>, BaseViewHolder<ViewSearchRecentBinding>> {

    public View.OnClickListener clickListener;
    /**
     * Handed to the FlowTagLayout on every bind; a later change reaches the view only on the next
     * bind.
     */
    public MultiCallback tagClickListener;

    @Override
    public final BaseViewHolder<ViewSearchRecentBinding> onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_search_recent, viewGroup, false);
        // id always holds the view being looked up, so when a check fails the nested ifs fall
        // through and the exception names that view; e.g. if tag_layout is missing, the message
        // names R.id.tag_layout.
        int id = R.id.delete;
        SmallIconTextItemView delete = ViewBindings.findChildViewById(view, id);
        if (delete != null) {
            id = R.id.tag_layout;
            FlowTagLayout tagLayout = ViewBindings.findChildViewById(view, id);
            if (tagLayout != null) {
                id = R.id.title;
                MaterialTextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = R.id.title_layout;
                    // title_layout only has to exist; it is not kept in the binding.
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        ViewSearchRecentBinding binding = new ViewSearchRecentBinding((ConstraintLayout) view, delete,
                                tagLayout, title);
                        return new BaseViewHolder<>(binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<ViewSearchRecentBinding> viewHolder, List<SearchRecent> item) {
        BaseViewHolder<ViewSearchRecentBinding> holder = (BaseViewHolder<ViewSearchRecentBinding>) viewHolder;
        List<SearchRecent> recentList = (List<SearchRecent>) item;
        getContext();
        // A null list leaves the row's views as they were, so a recycled holder can keep its
        // previous keywords.
        if (recentList != null) {
            holder.binding.title.setText("搜索记录");
            // Keywords keep the list's order and duplicates; an empty list gives an empty tag
            // layout.
            List<String> searchKeywords = new ArrayList<>();
            for (SearchRecent r : recentList) {
                searchKeywords.add(r.getKeyword());
            }
            holder.binding.tagLayout.setTags(searchKeywords);
            holder.binding.tagLayout.onTagClickListener = tagClickListener;
            holder.binding.delete.setIcon(R.drawable.ic_close_small);
            holder.binding.delete.setText("清空记录");
            // The clear button's click goes through a ClickHandler built with this adapter.
            holder.binding.delete.setOnClickListener(new ClickHandler(26, this));
        }
    }
}
