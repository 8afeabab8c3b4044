/*
 * Single-item footer adapter for the end-of-list row. It inflates the layout, checks that its
 * title child exists, shows the item's title or "--", and stretches the row across all columns of
 * a staggered grid. A null item hides the row with GONE, so the row stays in the list as the
 * footer.
 */
package com.fenvania.caldetra.platform.adatper.base;

import app.adapter2.NotMoreItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewLastNotMoreBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import util.StringUtils;

public class NotMoreAdapter extends BaseSingleItemAdapter<NotMoreItem, BaseViewHolder<ViewLastNotMoreBinding>> {

    @Override
    public final BaseViewHolder<ViewLastNotMoreBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_last_not_more, parent, false);
        // The title is the only child this layout is checked for.
        int id = R.id.title;
        AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
        // Fails at creation with the missing child's resource name, rather than later at bind
        // time.
        if (text == null) {
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        ViewLastNotMoreBinding viewBinding = new ViewLastNotMoreBinding((ConstraintLayout) itemView, text);
        return new BaseViewHolder<>(viewBinding);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // The span is set on attach, once the RecyclerView has assigned layout params. In a
        // two-span StaggeredGridLayoutManager the footer then fills both columns instead of one.
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        } else if (layoutParams instanceof GridLayoutManager.LayoutParams) {
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<ViewLastNotMoreBinding> holder, NotMoreItem item) {
        BaseViewHolder<ViewLastNotMoreBinding> binding = (BaseViewHolder<ViewLastNotMoreBinding>) holder;
        NotMoreItem data = (NotMoreItem) item;
        // Hiding on null keeps stale text from a recycled holder off screen.
        if (data == null) {
            binding.binding.root.setVisibility(View.GONE);
        } else {
            binding.binding.root.setVisibility(View.VISIBLE);
            // An empty or missing title shows "--".
            binding.binding.text.setText(StringUtils.defaultIfEmpty(data.title, "--"));
            // Removes any listener previously set on the root.
            binding.binding.root.setOnClickListener(null);
        }
    }
}
