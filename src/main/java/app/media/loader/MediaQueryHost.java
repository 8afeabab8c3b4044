package app.media.loader;

import android.content.Context;
import android.database.Cursor;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;

/** Query parameters of one media source (selection, order) and the Cursor-to-LocalMedia mapping. */
public abstract class MediaQueryHost {
    public final Context context;
    public final SelectorConfig config;

    public MediaQueryHost(Context context, SelectorConfig config) {
        this.context = context;
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    /** Selection for the bucket; -1 is every bucket. */
    public abstract String getSelection(long bucketId);

    public abstract String[] getSelectionArgs(long bucketId);

    public abstract String getSortOrder();

    /** Null when the row is to be skipped. */
    public abstract LocalMedia createMedia(Cursor cursor);
}
