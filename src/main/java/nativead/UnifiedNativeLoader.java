package nativead;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Loader of GDT unified native ads; callback is the mediation layer's event bridge, given an event code and values.
 */
public final class UnifiedNativeLoader {
    public Function<SparseArray<Object>, Object> callback;
}
