package nativead;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import adevents.NativeAdEventListener;

/**
 * One GDT unified native ad handed to the mediation layer, with the listener of its events.
 */
public final class UnifiedNativeAd {
    public NativeUnifiedADData adData;
    public boolean destroyed;
    public NativeAdEventListener eventListener;
}
