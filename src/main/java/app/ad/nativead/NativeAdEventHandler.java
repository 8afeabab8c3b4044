package app.ad.nativead;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** Passes a native ad's exposure and click events to the mediation side. */
public class NativeAdEventHandler {
    public MediationBaseAdBridge.Bridge callbackBridge;

    /** Reports a click (code 60004). */
    public void notifyClick() {
        if (callbackBridge != null) {
            SparseArray<Object> values = new SparseArray<>();
            org.conscrypt.a_2.b(60004, values, -99999987, -99999985, Void.class);
            callbackBridge.apply(values);
        }
    }
}
