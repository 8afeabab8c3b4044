package app.option;

import android.content.Context;

/** Transformation applied to a loaded resource of type T before it is shown. */
public interface ResourceTransform<T> {
    T transform(Context context, T resource, int outWidth, int outHeight);
}
