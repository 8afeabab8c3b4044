package app.ad.nativead;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * One loaded express ad handed to the mediation side: its view, whether it has been rendered and
 * the mediation callback its click, close and exposure events are applied to once set.
 */
public final class NetHttpClient {
    public NativeExpressADView adView;
    public MediationBaseAdBridge.Bridge eventCallback;
    public boolean rendered;
}
