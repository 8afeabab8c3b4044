/*
 * Quick adapter for emoji rows: every row is inflated from item_emoji and wrapped as an
 * ItemEmojiBinding in the shared BaseViewHolder, and binding puts no item data into the views.
 */
package com.fenvania.caldetra.platform.adatper.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemEmojiBinding;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

public class EmojiAdapter extends BaseQuickAdapter<Object, BaseViewHolder<ItemEmojiBinding>> {

    @Override
    public final void onBindViewHolder(BaseViewHolder<ItemEmojiBinding> holder, int position, Object item) {
        // Nothing is bound here; any non-null item is rejected.
        if (item != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Inflates with attachToRoot false so that RecyclerView attaches the row itself, then checks
     * by hand for the emoji_icon child instead of calling the generated bind method; if it is
     * absent, the NullPointerException names the resource.
     */
    @Override
    public final BaseViewHolder<ItemEmojiBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_emoji, parent, false);
        int emojiIconId = R.id.emoji_icon;
        AppCompatImageView emojiIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, emojiIconId);
        if (emojiIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(emojiIconId)));
        }
        // The cast assumes the root of item_emoji is a ConstraintLayout; any other root type
        // throws ClassCastException here.
        return new BaseViewHolder<>(new ItemEmojiBinding((ConstraintLayout) view, emojiIcon));
    }
}
