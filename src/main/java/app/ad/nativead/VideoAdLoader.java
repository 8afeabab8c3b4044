package app.ad.nativead;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** A native video ad; its load result and playback events go to loadCallback. */
public final class VideoAdLoader {
    public MediationBaseAdBridge.Bridge loadCallback;

    /** Reports a click (code 60004). */
    public void notifyClick() {
        if (loadCallback != null) {
            SparseArray<Object> values = new SparseArray<>();
            org.conscrypt.a_2.b(60004, values, -99999987, -99999985, Void.class);
            loadCallback.apply(values);
        }
    }
}
