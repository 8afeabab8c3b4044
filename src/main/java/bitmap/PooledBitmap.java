/*
 * Pairs a bitmap with the BitmapPool it came from. Because the constructor throws
 * NullPointerException for a null bitmap or pool, get never returns null.
 */
package bitmap;

import android.graphics.Bitmap;

import pool.BitmapPool;
import resource.ResourceReference;

/** A bitmap resource with the pool it came from. */
public final class PooledBitmap implements ResourceReference {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public PooledBitmap(Bitmap bitmap, BitmapPool pool) {
        if (bitmap == null || pool == null) {
            throw new NullPointerException("Bitmap and pool must not be null");
        }
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }
}
