package nativead;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import app.ads.bridge.AdCallbackHandler;

/**
 * One GDT native ad handed to the mediation layer, with the listener of its events.
 */
public final class NativeAd {
    public NativeUnifiedADData adData;
    public boolean destroyed;
    public AdCallbackHandler eventListener;
}
