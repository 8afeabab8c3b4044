/*
 * Fixed inputs of the media page query: the Files table of the external volume and the columns
 * read for each item.
 */
package app.media.loader;

import android.net.Uri;
import android.provider.MediaStore;

/** Where and which columns the media page query reads. */
public final class MediaQueryConstants {
    /**
     * The Files table covers images, video and audio in one table, so selections must narrow it by
     * media type.
     */
    public static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    /**
     * The cursor's columns come back in this order, so any reader that uses column indexes depends
     * on it.
     */
    public static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.ORIENTATION};

    private MediaQueryConstants() {
    }
}
