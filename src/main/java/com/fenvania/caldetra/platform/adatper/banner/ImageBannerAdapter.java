/*
 * Banner adapter that shows URLImage entries one page each. It inflates the gallery item layout
 * and loads each entry's content URL into that layout's image view.
 */
package com.fenvania.caldetra.platform.adatper.banner;

import android.widget.ImageView;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.imageupload.ImageLoader;

public class ImageBannerAdapter extends BaseBannerAdapter<URLImage> {

    @Override
    public final int b() {
        return R.layout.item_viewpager_gallery;
    }

    @Override
    public final void a(BaseViewHolder holder, Object data) {
        // The data arrives as Object and is cast to URLImage. The loader is given null as its
        // context argument.
        ImageView imageView = (ImageView) holder.a(R.id.image_view);
        // load gallery image
        ImageLoader.loadUrlWithHeaders(null, ((URLImage) data).getContentUrl(), imageView);
    }
}
