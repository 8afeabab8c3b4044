package app.ad.nativead;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import app.callback.DispatchHandler;

/** One loaded native ad as handed to the mediation side, with the handler of its events. */
public final class NativeAdData {
    public NativeUnifiedADData adData;
    public DispatchHandler handler;
    public boolean released;
}
