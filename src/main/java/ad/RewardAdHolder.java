package ad;

import android.util.SparseArray;

import java.util.function.Function;

/** A reward video ad as the mediation layer holds it; callback gets its events (event code and values). */
public final class RewardAdHolder {
    public Function<SparseArray<Object>, Object> callback;
}
