package app.ad.nativead;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.function.Function;

/**
 * One loaded express ad handed to the mediation side: its view, whether it has been rendered and
 * the mediation callback its click, close and exposure events are applied to once set.
 */
public final class NetHttpClient {
    public NativeExpressADView adView;
    public Function<SparseArray<Object>, Object> eventCallback;
    public boolean rendered;
}
