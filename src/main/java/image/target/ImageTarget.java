package image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import image.transition.ImageTransition;
import image.transition.NoOpTransition;

/**
 * Where a loaded image goes: its view (null for a target that only reads the resource), told
 * when the resource is ready and when it is cleared.
 */
public abstract class ImageTarget extends CustomTarget<Bitmap> {
    public final ImageView view;

    protected ImageTarget() {
        this(null);
    }

    protected ImageTarget(ImageView view) {
        this.view = view;
    }

    public abstract void onResourceReady(Object resource, ImageTransition transition);

    /** Glide's callback (the target is handed to RequestBuilder.into): passes the bitmap on. */
    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        onResourceReady(resource, NoOpTransition.INSTANCE);
    }

    public void onLoadCleared(Drawable placeholder) {
        if (view != null) {
            view.setImageDrawable(placeholder);
        }
    }
}
