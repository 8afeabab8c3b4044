/*
 * Fades a loaded drawable in over what the target's view shows now. As a provider it ignores the
 * int argument and always returns the shared no-op transition.
 */
package image.transition;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import image.target.ImageTarget;

public final class CrossFadeTransitionFactory implements ImageTransition, TransitionProvider {
    @Override
    public ImageTransition getTransition(int i) {
        return NoOpTransition.INSTANCE;
    }

    @Override
    public boolean transition(Object obj, ImageTarget imageTarget) {
        Drawable drawable = (Drawable) obj;
        ImageView view = imageTarget.view;
        Drawable drawable2 = view.getDrawable();
        // With no current drawable, a transparent color is the start layer, so the transition
        // always has two layers.
        Drawable colorDrawable = drawable2 == null ? new ColorDrawable(0) : drawable2;
        TransitionDrawable crossFadeDrawable = new TransitionDrawable(new Drawable[]{colorDrawable, drawable});
        crossFadeDrawable.setCrossFadeEnabled(false);
        crossFadeDrawable.startTransition(300);
        view.setImageDrawable(crossFadeDrawable);
        return true;
    }
}
