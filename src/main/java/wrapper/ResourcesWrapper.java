package wrapper;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import resource.ResourceReference;

/**
 * Turns a bitmap resource into a BitmapDrawable for the given resources; the drawable is made on
 * each get.
 */
public final class ResourcesWrapper implements ResourceReference {
    public final Resources resources;
    public final ResourceReference bitmap;

    public ResourcesWrapper(Resources resources, ResourceReference bitmap) {
        this.resources = resources;
        this.bitmap = bitmap;
    }

    @Override
    public Object get() {
        return new BitmapDrawable(resources, (Bitmap) bitmap.get());
    }
}
