/*
 * Quick adapter for a grid of chosen images, each row showing a cover and a close button. A
 * LocalImageModel of type 0 wraps a picker LocalMedia and is loaded from a local path. Any other
 * type is loaded from its URLImage content URL with headers. The close button gets a
 * MultiClickListener built with code 2, this adapter and the row's item.
 */
package com.fenvania.caldetra.platform.adatper.images;

import app.click.MultiClickListener;

import util.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.imageupload.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemImageLocalBinding;
import com.fenvania.caldetra.datasource.model.image.LocalImageModel;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class LocalImageAdapter extends BaseQuickAdapter<LocalImageModel, BaseViewHolder<ItemImageLocalBinding>> {

    public static final int defaultViewType = 0;
    public static final int NO_FLAG = 0;

    @Override
    public final void onBindViewHolder(BaseViewHolder<ItemImageLocalBinding> holder, int position, LocalImageModel item) {
        // Binding is skipped when the adapter has no context or the item is null, and the row then
        // keeps its earlier image and listener.
        Context context = getContext();
        if (context == null || item == null) return;

        // Type 0 chooses the local-media branch; every other type value goes to the URL branch.
        if (item.getType() == 0){
            LocalMedia media = item.getLocalMedia();
            String avifPath = media.getCompressPath();
            String jpegPath = media.getCutPath();
            // Compressed path first, cut path as fallback: with compressPath "" and cutPath set,
            // the cut path is loaded; if both are empty, the empty cut path is passed to the
            // loader anyway.
            if (StringUtils.isNotEmpty(avifPath)){
                ImageLoader.loadUrlSimple(context, avifPath, holder.binding.imageLocalCover);
            } else {
                ImageLoader.loadUrlSimple(context, jpegPath, holder.binding.imageLocalCover);
            }
        } else {
            ImageLoader.loadUrlWithHeaders(context, item.getUrlImage().getContentUrl(), holder.binding.imageLocalCover);
        }
        // A new listener is made on every bind so the click always carries the item now in this
        // row.
        holder.binding.imageLocalClose.setOnClickListener(new MultiClickListener(2, this, item));
    }

    @Override
    public final BaseViewHolder<ItemImageLocalBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_local, parent, false);
        int missingId = R.id.image_local_close;
        AppCompatImageView imageLocalClose = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
        if (imageLocalClose != null) {
            missingId = R.id.image_local_cover;
            QMUIRadiusImageView2 imageLocalCover = (QMUIRadiusImageView2) ViewBindings.findChildViewById(view, missingId);
            if (imageLocalCover != null) {
                return new BaseViewHolder<>(new ItemImageLocalBinding((ConstraintLayout) view, imageLocalClose, imageLocalCover));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
