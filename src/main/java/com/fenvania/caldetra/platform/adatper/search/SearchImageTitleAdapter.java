/*
 * Supplies a single fixed header row for a search list: the view holder wraps a binding over the
 * inflated view_search_image_title layout, and binding ignores the UserVO item, so the row looks
 * the same whatever item is set.
 */
package com.fenvania.caldetra.platform.adatper.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewSearchImageTitleBinding;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

public class SearchImageTitleAdapter extends BaseSingleItemAdapter<UserVO, BaseViewHolder<ViewSearchImageTitleBinding>> {

    @Override
    public final BaseViewHolder<ViewSearchImageTitleBinding> onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so the RecyclerView adds the view itself; the root must
        // be a ConstraintLayout or the cast below throws ClassCastException.
        View view = LayoutInflater.from(context).inflate(R.layout.view_search_image_title, viewGroup, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ViewSearchImageTitleBinding binding = new ViewSearchImageTitleBinding((ConstraintLayout) view);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<ViewSearchImageTitleBinding> viewHolder, UserVO item) {
        // The layout is static, there is nothing to bind.
    }
}
