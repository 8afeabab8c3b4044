package nativead;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/**
 * Loader of GDT native ads; callback is the mediation layer's event bridge, given an event code and values.
 */
public final class NativeAdLoader {
    public Function<SparseArray<Object>, Object> callback;

    /** Reports a failed load (event 60001) with the wrapped error, when a callback is set. */
    public static void notifyError(NativeAdLoader loader, AdError adError) {
        if (loader.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            array.put(50006, new AdErrorWrapper(adError));
            loader.callback.apply(array);
        }
    }
}
