package ad;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * A GDT express video ad as the mediation layer holds it; callback gets its video events, given an
 * event code and values.
 */
public final class VideoAdHolder {
    public Function<SparseArray<Object>, Object> callback;
}
