package ad;

import android.util.SparseArray;

import java.util.function.Function;

/** A native ad bound to the mediation layer; callback gets its events (event code and values). */
public final class NativeAdBinder {
    public Function<SparseArray<Object>, Object> callback;

    /** Passes a click on to the mediation layer (event 60004). */
    public void click() {
        if (callback != null) {
            SparseArray<Object> values = new SparseArray<>();
            org.conscrypt.a_2.b(60004, values, -99999987, -99999985, Void.class);
            callback.apply(values);
        }
    }
}
