package nativead;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * A GDT native ad as the mediation layer holds it; adListener gets its events, given an event code
 * and values.
 */
public final class NativeAdHolder {
    public Function<SparseArray<Object>, Object> adListener;

    /** Passes a click on to the mediation layer (event 60004). */
    public void click() {
        if (adListener != null) {
            SparseArray<Object> values = new SparseArray<>();
            org.conscrypt.a_2.b(60004, values, -99999987, -99999985, Void.class);
            adListener.apply(values);
        }
    }
}
