/*
 * Shows one title row with an optional action button for a CommitTitle item. The view holder binds
 * the layout's title and button views after checking both exist. Binding writes the title text and
 * shows the button only when the item carries button text, wiring the item's own click listener to
 * it.
 */
package com.fenvania.caldetra.platform.adatper.single;

import util.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemTitleCommitBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.text.BodyTextView;

import app.ui.commit.CommitTitle;

public class SingleTitleCommitAdapter extends BaseSingleItemAdapter<CommitTitle, BaseViewHolder<ItemTitleCommitBinding>> {

    @Override
    public final BaseViewHolder<ItemTitleCommitBinding> onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_title_commit, viewGroup, false);
        // id tracks the lookup in progress, so if btn is found but item_commit_title is not, the
        // exception names item_commit_title.
        int id = R.id.btn;
        AppCompatTextView btn = ViewBindings.findChildViewById(view, id);
        if (btn != null) {
            id = R.id.item_commit_title;
            BodyTextView itemCommitTitle = ViewBindings.findChildViewById(view, id);
            if (itemCommitTitle != null) {
                ItemTitleCommitBinding binding = new ItemTitleCommitBinding((LinearLayoutCompat) view, btn,
                        itemCommitTitle);
                return new BaseViewHolder<>(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<ItemTitleCommitBinding> viewHolder, CommitTitle item) {
        BaseViewHolder<ItemTitleCommitBinding> holder = (BaseViewHolder<ItemTitleCommitBinding>) viewHolder;
        CommitTitle title = (CommitTitle) item;

        if (title != null) {
            getContext();
            // A null title shows the placeholder "--" instead; the detail line shows a fixed
            // label.
            holder.binding.itemCommitTitle.setBody(StringUtils.orDefault(title.title, "--"));
            holder.binding.itemCommitTitle.setDetail(StringUtils.orDefault("想法", "--"));
            // Both branches set visibility and listener, so a recycled button never keeps an
            // earlier item's text or click handler: with empty btnText the button is hidden and
            // its listener cleared.
            if (StringUtils.isNotEmpty(title.btnText)) {
                holder.binding.btn.setText(title.btnText);
                holder.binding.btn.setOnClickListener(title.btnClickListener);
                holder.binding.btn.setVisibility(View.VISIBLE);
            } else {
                holder.binding.btn.setVisibility(View.GONE);
                holder.binding.btn.setOnClickListener(null);
            }
        }
    }
}
