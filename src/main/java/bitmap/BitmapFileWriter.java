/*
 * Compresses the pooled bitmap straight into the given file and reports success as a boolean. The
 * encode options are not read.
 */
package bitmap;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.File;

import encode.EncodeOptions;

/** Writes a bitmap resource to a file: PNG when it has alpha, JPEG (quality 90) otherwise. */
public final class BitmapFileWriter {

    public boolean encode(PooledBitmap resource, File file, EncodeOptions options) {
        Bitmap bitmap = resource.get();
        // PNG keeps the alpha channel. The quality of 90 only affects JPEG, since PNG is lossless.
        Bitmap.CompressFormat format = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
            return true;
        } catch (IOException e) {
            Log.d("BitmapFileWriter", "Failed to encode Bitmap", e);
            return false;
        }
    }
}
