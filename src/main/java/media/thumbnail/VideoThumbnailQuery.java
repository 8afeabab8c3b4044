/*
 * Looks up the stored thumbnail file path for one video in the external MediaStore.
 */
package media.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 视频缩略图查询实现类
 * 实现ThumbnailSource接口，用于查询视频的缩略图信息
 */
public final class VideoThumbnailQuery implements ThumbnailSource {

    public final ContentResolver resolver;
    public static final String[] THUMBNAIL_PROJECTION = { MediaStore.Video.Thumbnails.DATA };

    public VideoThumbnailQuery(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Cursor query(Uri videoUri) {
        // 按视频 ID 查询缩略图
        String[] selectionArgs = { videoUri.getLastPathSegment() };
        // The last path segment is the video id and KIND = 1 selects the mini thumbnail kind; the
        // cursor holds only the DATA column, may be null, and must be closed by the caller.
        return resolver.query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                THUMBNAIL_PROJECTION,
                MediaStore.Video.Thumbnails.KIND + " = 1 AND " + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?",
                selectionArgs,
                null
        );
    }
}
