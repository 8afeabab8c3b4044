/*
 * Looks up the stored thumbnail file path for one image in the external MediaStore.
 */
package media.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 图片缩略图查询实现类
 * 实现ThumbnailSource接口，用于查询图片的缩略图信息
 */
public final class ImageThumbnailQuery implements ThumbnailSource {

    public final ContentResolver resolver;
    public static final String[] THUMBNAIL_PROJECTION = { MediaStore.Images.Thumbnails.DATA };

    public ImageThumbnailQuery(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Cursor query(Uri imageUri) {
        // The URI's last path segment is taken as the image id; KIND = 1 is the mini thumbnail
        // kind, and the cursor holds only the DATA column and must be closed by the caller.
        String[] selectionArgs = { imageUri.getLastPathSegment() };
        return resolver.query(
                MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                THUMBNAIL_PROJECTION,
                MediaStore.Images.Thumbnails.KIND + " = 1 AND " + MediaStore.Images.Thumbnails.IMAGE_ID + " = ?",
                selectionArgs,
                null
        );
    }
}
