/*
 * Single-item adapter for an empty-content placeholder. It inflates a layout with a button, image
 * and title, and checks each child by hand before building the binding. The title text and mascot
 * image are constants set in the bind method. The ContentEmptyItem supplies only the button's
 * click listener.
 */
package com.fenvania.caldetra.platform.adatper.base;

import util.StringUtils;

import app.adapter2.ContentEmptyItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewDefaultContentEmptyBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

public class DefaultContentEmptyAdapter extends BaseSingleItemAdapter<ContentEmptyItem, BaseViewHolder<ViewDefaultContentEmptyBinding>> {

    @Override
    public final BaseViewHolder<ViewDefaultContentEmptyBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_default_content_empty, parent, false);
        // id is reassigned before each lookup. When a lookup fails, the exception below names the
        // first missing child in the order button, image, title.
        int id = R.id.button;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(itemView, id);
        if (button != null) {
            id = R.id.image;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(itemView, id);
            if (image != null) {
                id = R.id.title;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(itemView, id);
                if (title != null) {
                    ViewDefaultContentEmptyBinding viewBinding = new ViewDefaultContentEmptyBinding((ConstraintLayout) itemView,
                            button, image, title);
                    return new BaseViewHolder<>(viewBinding);
                }
            }
        }
        // Reached only when one of the three children is absent; getResourceName turns the id into
        // its full resource name for the message.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<ViewDefaultContentEmptyBinding> holder, ContentEmptyItem data) {
        BaseViewHolder<ViewDefaultContentEmptyBinding> binding = (BaseViewHolder<ViewDefaultContentEmptyBinding>) holder;
        ContentEmptyItem item = (ContentEmptyItem) data;
        // A null item skips binding entirely, so a recycled view keeps its previous state.
        if (item != null) {
            // Button visibility and text are chosen from a constant string literal, not from the
            // item, so every bind takes the same branch.
            if (StringUtils.isEmpty("")) {
                binding.binding.button.setVisibility(View.GONE);
            } else {
                binding.binding.button.setVisibility(View.VISIBLE);
                binding.binding.button.setText("");
            }

            // The message and image are fixed for every item bound by this adapter.
            binding.binding.title.setText("作者还没有留下想法哦~");
            binding.binding.image.setImageResource(R.drawable.ic_mascot_state_empty);

            // The listener is attached whatever the button's visibility. Passing a null
            // clickListener replaces any listener left from an earlier bind.
            binding.binding.button.setOnClickListener(item.clickListener);
        }
    }
}
