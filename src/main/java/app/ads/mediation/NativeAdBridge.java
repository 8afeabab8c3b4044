package app.ads.mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** A GDT ad as the mediation side sees it: shows (1008) and clicks (1009) are passed to mGMAd. */
public class NativeAdBridge extends MediationBaseAdBridge {

    public void notifyOnShowAd() {
        notifyEvent(1008);
    }

    public void notifyOnClickAd() {
        notifyEvent(1009);
    }

    protected final void notifyEvent(int code) {
        if (mGMAd != null) {
            SparseArray<Object> values = new SparseArray<>();
            org.conscrypt.a_2.b(code, values, -99999987, -99999985, Void.class);
            mGMAd.apply(values);
        }
    }
}
