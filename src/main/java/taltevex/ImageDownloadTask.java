/*
 * Downloads an image over HTTP GET on an AsyncTask background thread and shows it in an ImageView
 * on the main thread, logging when no bitmap was obtained.
 */
package taltevex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ImageDownloadTask extends AsyncTask {

    /**
     * A soft reference, so the pending download does not keep the view alive; onPostExecute skips
     * the update once it is cleared.
     */
    public final SoftReference imageViewRef;

    public ImageDownloadTask(final ImageView imageView) {
        this.imageViewRef = new SoftReference<ImageView>(imageView);
    }

    @Override
    public final Object doInBackground(final Object[] urlStr2) {
        // Expects execute() to be called with String arguments. Only the first is used, and a null
        // URL yields a null result.
        final String imagePath = ((String[]) urlStr2)[0];
        Bitmap bitmap = null;
        if (imagePath != null) {
            HttpURLConnection connection = null;
            try {
                URL url = new URL(imagePath);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.connect();
                // Any status other than 200, a network error or an undecodable body all end in a
                // null bitmap.
                if (connection.getResponseCode() == 200) {
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    return bitmap;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                // Runs even on the early return above, so the connection is released on every
                // path.
                if (connection != null) {
                    connection.disconnect();
                }
            }

        }

        return bitmap;
    }

    @Override
    public final void onPostExecute(final Object bitmap) {
        final Bitmap bitmap2 = (Bitmap) bitmap;
        super.onPostExecute(bitmap2);
        if (bitmap2 != null) {
            if (this.imageViewRef.get() != null) {
                ((ImageView) this.imageViewRef.get()).setImageBitmap(bitmap2);
            }
        } else {
            MediationApiLog.i("download Image", "Error download Image fail...");
        }

    }
}
