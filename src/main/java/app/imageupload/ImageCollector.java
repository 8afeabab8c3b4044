/*
 * Gathers images from concurrent uploads into one shared list and calls the list callback once the
 * shared counter reaches zero. The shared AtomicBoolean starts true and completion clears it.
 * onError reports only while the flag is still true, so at most one error is reported and none
 * after completion.
 */
package app.imageupload;

import com.fenvania.caldetra.datasource.model.image.URLImage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImageCollector implements ImageListener {
    public final ArrayList images;
    public final AtomicInteger remaining;
    public final AtomicBoolean done;
    public final ListCallback callback;
    public final int total;

    public ImageCollector(
            ArrayList images, AtomicInteger remaining,
            AtomicBoolean done, ListCallback callback, int total) {
        this.images = images;
        this.remaining = remaining;
        this.done = done;
        this.callback = callback;
        this.total = total;
    }

    @Override
    public final void onImageLoaded(URLImage image) {
        images.add(image);
        // An error does not decrement the counter, so onComplete fires only if every item loads.
        if (remaining.decrementAndGet() <= 0) {
            done.set(false);
            callback.onComplete(images);
        }
    }

    @Override
    public final void onStart() {
        int progress = remaining.get() / total;
    }

    @Override
    public final void onError(String msg) {
        if (done.compareAndSet(true, false)) {
            callback.onError(msg);
        }
    }
}
