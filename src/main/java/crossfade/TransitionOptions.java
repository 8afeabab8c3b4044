package crossfade;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import image.transition.TransitionProvider;

/**
 * Cross-fades a loaded drawable in, except when it came from the memory cache (Glide's cross-fade
 * factory). factory keeps the caller's own transition provider, which chooses the same way.
 */
public final class TransitionOptions extends com.bumptech.glide.TransitionOptions<TransitionOptions, Drawable> {
    public TransitionProvider factory;

    public TransitionOptions() {
        transition(new DrawableCrossFadeFactory.Builder().build());
    }
}
