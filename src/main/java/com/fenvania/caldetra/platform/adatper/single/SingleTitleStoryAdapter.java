/*
 * Shows one story card for a StoryVO: a cover image, a title and a detail line. onCreateViewHolder
 * checks five child ids in order and keeps three of the found views plus the card root in the
 * binding. onBindViewHolder loads the cover through ImageLoader with the adapter's context and
 * fills the two text fields.
 */
package com.fenvania.caldetra.platform.adatper.single;

import util.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemTitleStoryInfoBinding;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import app.imageupload.ImageLoader;

public class SingleTitleStoryAdapter extends BaseSingleItemAdapter<StoryVO, BaseViewHolder<ItemTitleStoryInfoBinding>> {

    @Override
    public final BaseViewHolder<ItemTitleStoryInfoBinding> onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_title_story_info, viewGroup, false);
        // Lookups run cover, detail, right, title, title view group; id holds whichever one
        // failed, so a layout missing only item_story_title throws naming that id after the first
        // three succeed.
        int id = R.id.item_story_cover;
        QMUIRadiusImageView2 itemStoryCover = ViewBindings.findChildViewById(view, id);
        if (itemStoryCover != null) {
            id = R.id.item_story_detail;
            MaterialTextView itemStoryDetail = ViewBindings.findChildViewById(view, id);
            if (itemStoryDetail != null) {
                id = R.id.item_story_right;
                // item_story_right and item_story_title_view_group must exist but are not kept in
                // the binding.
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.item_story_title;
                    MaterialTextView itemStoryTitle = ViewBindings.findChildViewById(view, id);
                    if (itemStoryTitle != null) {
                        id = R.id.item_story_title_view_group;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            // The card root must be a MaterialCardView, or the cast throws
                            // ClassCastException.
                            ItemTitleStoryInfoBinding binding = new ItemTitleStoryInfoBinding((MaterialCardView) view,
                                    itemStoryCover, itemStoryDetail, itemStoryTitle);
                            return new BaseViewHolder<>(binding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<ItemTitleStoryInfoBinding> viewHolder, StoryVO item) {
        BaseViewHolder<ItemTitleStoryInfoBinding> holder = (BaseViewHolder<ItemTitleStoryInfoBinding>) viewHolder;
        StoryVO storyVO = (StoryVO) item;

        // With a null item nothing is set, so the views keep whatever they showed before.
        if (storyVO != null) {
            Context context = getContext();
            ImageLoader.loadUrlWithHeaders(context, storyVO.getCover(), holder.binding.itemStoryCover);
            // A missing title or detail falls back to the placeholder "--" via
            // StringUtils.orDefault.
            holder.binding.itemStoryTitle.setText(StringUtils.orDefault(storyVO.getTitle(), "--"));
            holder.binding.itemStoryDetail.setText(StringUtils.orDefault(storyVO.getDetail(), "--"));
        }
    }
}
