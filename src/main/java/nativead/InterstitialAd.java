package nativead;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * A loaded GDT interstitial; callback is the mediation layer's event bridge, given an event code and values.
 */
public final class InterstitialAd {
    public Function<SparseArray<Object>, Object> callback;
}
