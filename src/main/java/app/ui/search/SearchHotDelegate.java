/*
 * Creates and fills rows of a ranked search list inside a RecyclerView adapter. createViewHolder
 * inflates the row layout, checks that each required child exists and wraps them in an
 * ItemSearchListBinding held by a BaseViewHolder; bindViewHolder then writes the rank, count and
 * keyword of one SearchHotItemVO into that binding.
 */
package app.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemSearchListBinding;
import com.fenvania.caldetra.datasource.model.search.SearchHotItemVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import util.StringUtils;
import app.adapter.base.WeakAdapterDelegate;

public final class SearchHotDelegate extends WeakAdapterDelegate {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_search_list, viewGroup, false);
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception below names that first missing child; for example, if search_no is absent, the
        // message ends with search_no's resource name.
        int id = R.id.search_count;
        MaterialTextView searchCount = ViewBindings.findChildViewById(inflate, R.id.search_count);
        if (searchCount != null) {
            id = R.id.search_mark;
            // search_mark must be present for the row to build, but it is not passed into the
            // binding.
            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.search_mark)) != null) {
                id = R.id.search_no;
                MaterialTextView searchNo = ViewBindings.findChildViewById(inflate, R.id.search_no);
                if (searchNo != null) {
                    id = R.id.search_title;
                    MaterialTextView searchTitle = ViewBindings.findChildViewById(inflate, R.id.search_title);
                    if (searchTitle != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        return new BaseViewHolder(new ItemSearchListBinding(constraintLayout, searchCount, searchNo, searchTitle));
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        SearchHotItemVO searchHotItemVO = (SearchHotItemVO) obj;
        // A null item skips all three setText calls. The rank is the position plus one, so
        // position 0 shows "1" and position 4 shows "5"; count and keyword get "--" as their
        // orDefault fallback.
        if (searchHotItemVO != null) {
            ((ItemSearchListBinding) baseViewHolder.binding).searchCount.setText(StringUtils.orDefault(searchHotItemVO.getSearchCount(), "--"));
            ((ItemSearchListBinding) baseViewHolder.binding).searchNo.setText(String.valueOf(Integer.valueOf(i + 1)));
            ((ItemSearchListBinding) baseViewHolder.binding).searchTitle.setText(StringUtils.orDefault(searchHotItemVO.getKeyword(), "--"));
        }
    }
}
