package app.media.loader;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/** Media store queries. */
public final class ContentResolverQuery {
    private ContentResolverQuery() {
    }

    /** A query whose selection, sort order and paging come in queryArgs (Android 11 and later). */
    public static Cursor queryWithBundle(ContentResolver resolver, Uri uri, String[] projection, Bundle queryArgs) {
        return resolver.query(uri, projection, queryArgs, null);
    }
}
