/*
 * Wraps an Activity in a SoftReference and hands it back on request.
 */
package app.media;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.lang.ref.SoftReference;

/**
 * 软引用持有 Activity，避免其无法被回收。
 */
public final class ActivityRef {
    public final SoftReference<Activity> ref;

    public ActivityRef(Activity activity) {
        this.ref = new SoftReference<>(activity);
        new SoftReference<>(null);
    }

    @Nullable
    public Activity getActivity() {
        // Returns null once the collector has cleared the reference, so callers must check the
        // result.
        return ref.get();
    }
}
