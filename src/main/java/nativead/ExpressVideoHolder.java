package nativead;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * A GDT express video ad; adListener is the mediation layer's event bridge, given an event code and values.
 */
public final class ExpressVideoHolder {
    public Function<SparseArray<Object>, Object> adListener;
}
