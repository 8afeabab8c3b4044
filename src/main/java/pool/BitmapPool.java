package pool;

import android.graphics.Bitmap;

/**
 * Where decoded bitmaps come from and go back to: createBitmap gives a cleared bitmap,
 * createBitmapDefault one whose pixels may be reused as they are, recycleBitmap takes one back.
 */
public interface BitmapPool {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap createBitmapDefault(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);
}
