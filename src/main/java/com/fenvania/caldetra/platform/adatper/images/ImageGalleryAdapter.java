/*
 * Banner page adapter for a full-screen image gallery: b() supplies item_image_gellary as the page
 * layout, and a() loads each URLImage into that page's PhotoView. After loading, the view's scale
 * is reset from its own current values, and the owning ImageGalleryFragment is set as the drag
 * listener on every page.
 */
package com.fenvania.caldetra.platform.adatper.images;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.imageupload.ImageLoader;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.platform.fragment.gallery.ImageGalleryFragment;
import com.fenvania.caldetra.platform.views.image.PhotoView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ImageGalleryAdapter extends BaseBannerAdapter<URLImage> {

    /**
     * The fragment passed in is registered as the drag listener on each bound PhotoView, so it
     * receives drag events from every page.
     */
    public final ImageGalleryFragment galleryFragment;

    public ImageGalleryAdapter(ImageGalleryFragment fragment) {
        this.galleryFragment = fragment;
    }

    @Override
    public final int b() {
        return R.layout.item_image_gellary;
    }

    @Override
    public final void a(BaseViewHolder holder, Object o) {
        // Page data is cast to URLImage, so the adapter's list must hold only URLImage entries.
        URLImage data = (URLImage) o;
        View itemView = holder.itemView;
        Context context = itemView.getContext();
        int photoViewId = R.id.photoView;
        PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(itemView, photoViewId);
        if (photoView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(photoViewId)));
        }
        ConstraintLayout root = (ConstraintLayout) itemView;
        // Loads by content URL through the header-aware loader, the same call LocalImageAdapter
        // uses for remote images.
        ImageLoader.loadUrlWithHeaders(context, data.getContentUrl(), photoView);
        // Re-applies the matrix with the view's current scale, baseScale and drag offsets, each
        // read from the same PhotoView that is being reset.
        PhotoView.reSetMatrixScale(photoView, photoView.getMatrixScale(), photoView.baseScale, photoView.conrrentDragX, photoView.conrrentDragY);
        photoView.setOnDragListener(this.galleryFragment);
    }
}
