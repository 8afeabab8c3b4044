package media.thumbnail;

import android.database.Cursor;
import android.net.Uri;

/** Looks up the stored thumbnail rows of one media item. */
public interface ThumbnailSource {
    Cursor query(Uri uri);
}
