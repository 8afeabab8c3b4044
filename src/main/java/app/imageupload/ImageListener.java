/*
 * Callback for one image: a loaded URLImage, an error message, or an optional no-op start.
 */
package app.imageupload;

import com.fenvania.caldetra.datasource.model.image.URLImage;

public interface ImageListener {
    void onImageLoaded(URLImage image);

    void onError(String msg);

    default void onStart() {}
}
