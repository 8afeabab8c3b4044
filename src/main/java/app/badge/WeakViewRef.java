package app.badge;

import android.view.View;

import java.lang.ref.WeakReference;

/** Holds a badge view weakly, so a running animation does not keep it alive. */
public final class WeakViewRef {
    public final WeakReference<View> ref;

    public WeakViewRef(View view) {
        this.ref = new WeakReference<>(view);
    }
}
