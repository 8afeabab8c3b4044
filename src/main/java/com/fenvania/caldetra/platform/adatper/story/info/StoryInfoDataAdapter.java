/*
 * Recycler adapter that inflates the story info data row and wraps it in a view-binding holder,
 * but binds no content to it. View creation looks up each required child view by hand and fails
 * with the missing view's resource name, much as generated binding code does.
 */
package com.fenvania.caldetra.platform.adatper.story.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemStoryInfoDataBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

public class StoryInfoDataAdapter extends BaseQuickAdapter<Object, BaseViewHolder<ItemStoryInfoDataBinding>> {

    @Override
    public final void onBindViewHolder(BaseViewHolder<ItemStoryInfoDataBinding> holder, int position, Object item) {
        // no item type can be bound by this adapter
        if (item != null) {
            // Any non-null item throws, while a null item returns without touching the row.
            throw new ClassCastException();
        }
    }

    @Override
    public final BaseViewHolder<ItemStoryInfoDataBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_story_info_data, parent, false);
        // id is reassigned before each lookup, so the error at the end names whichever view was
        // not found; if the subtitle lookup returns null, id is still data_subtitle.
        int id = R.id.data_subtitle;
        MaterialTextView dataSubtitle = (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
        if (dataSubtitle != null) {
            id = R.id.data_title;
            MaterialTextView dataTitle = (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
            if (dataTitle != null) {
                // The inflated root itself must be a ConstraintLayout, and it is passed twice to
                // the binding, as root and as the last view.
                ConstraintLayout root = (ConstraintLayout) itemView;
                ItemStoryInfoDataBinding binding = new ItemStoryInfoDataBinding(root, dataSubtitle, dataTitle, root);
                return new BaseViewHolder<>(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

}
