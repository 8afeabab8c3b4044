package app.bitmap;

import android.graphics.Bitmap;

import pool.BitmapPool;

/** Told when a bitmap has been decoded; the pool is where it can go back once unused. */
public interface BitmapLoadListener {
    void onBitmapLoaded(Bitmap bitmap, BitmapPool pool);
}
