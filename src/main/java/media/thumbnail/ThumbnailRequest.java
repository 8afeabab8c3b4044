/*
 * Groups the items, thumbnail source, array pool and content resolver one thumbnail load needs
 * into final fields; the list itself can still change.
 */
package media.thumbnail;

import android.content.ContentResolver;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * 缩略图请求类
 * 用于封装缩略图请求的参数
 */
public final class ThumbnailRequest {
    public final ThumbnailSource source;
    public final ArrayPool loader;
    public final ContentResolver resolver;
    public final ArrayList items;

    public ThumbnailRequest(ArrayList items, ThumbnailSource source, ArrayPool loader, ContentResolver resolver) {
        this.source = source;
        this.loader = loader;
        this.resolver = resolver;
        this.items = items;
    }
}
