/*
 * Shows one StoryInvitedVO as a card with a cover image, title and count. onCreateViewHolder
 * inflates the layout and builds the binding only after finding every required child view.
 * onViewAttachedToWindow stretches the card across a staggered grid. onBindViewHolder then fills
 * the binding's views from the item.
 */
package com.fenvania.caldetra.platform.adatper.story;

import util.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.google.android.material.card.MaterialCardView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemStoryInvitedBinding;
import com.fenvania.caldetra.datasource.model.story.StoryInvitedVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.Objects;

import app.imageupload.ImageLoader;

public class StoryInvitedAdapter extends BaseSingleItemAdapter<StoryInvitedVO, BaseViewHolder<ItemStoryInvitedBinding>> {

    @Override
    public final BaseViewHolder<ItemStoryInvitedBinding> onCreateViewHolder(Context context,
                                           ViewGroup parent,
                                           int viewType) {

        // The parent supplies the layout params, but attachToRoot is false because RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_story_invited, parent, false);
        // id always holds the ID being looked up, so when a lookup fails the exception names that
        // view. The checks run in the order cover, num, right, title.
        int id = R.id.cover;
        QMUIRadiusImageView2 cover = ViewBindings.findChildViewById(view, id);
        if (cover != null) {
            id = R.id.num;
            BodyTextView num = ViewBindings.findChildViewById(view, id);
            if (num != null) {
                // required in the layout, but not kept in the binding
                id = R.id.right;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.title;
                    AppCompatTextView title = ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // The cast assumes the layout's root is a MaterialCardView; any other root
                        // throws ClassCastException here.
                        MaterialCardView root = (MaterialCardView) view;
                        return new BaseViewHolder<>(new ItemStoryInvitedBinding(root, cover, num, title));
                    }
                }
            }
        }
        // This is reached only when one of the nested lookups returned null; getResourceName turns
        // the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // In a staggered grid a full-span item takes the whole row instead of a single column.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) lp;
            params.setFullSpan(true);
        } else if (lp instanceof GridLayoutManager.LayoutParams) {
            // grid items are left as they are
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<ItemStoryInvitedBinding> viewHolder, StoryInvitedVO data) {
        BaseViewHolder<ItemStoryInvitedBinding> holder = (BaseViewHolder<ItemStoryInvitedBinding>) viewHolder;
        StoryInvitedVO item = (StoryInvitedVO) data;

        // With a null item nothing is rebound, so a recycled holder keeps whatever an earlier bind
        // set on its views.
        if (Objects.isNull(item))
        {
            return;
        }

        String lastCover = item.getLastCover();
        Context context = getContext();

        ImageLoader.loadUrlWithHeaders(context,lastCover,holder.binding.cover);

        // "--" is the fallback value passed to StringUtils.orDefault for the title.
        holder.binding.title.setText(StringUtils.orDefault( item.getTitle(),"--"));


        String storyNum = item.getStoryNum();
        // The count string goes in the body, and the detail is fixed to the unit "张".
        holder.binding.num.setBody(storyNum);
        holder.binding.num.setDetail("张");

    }
}
