package app.ads.mediation;

import android.util.SparseArray;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

/**
 * A GDT native video ad being shown: its data, the view its video plays in (bound once laid out),
 * the video options (defaults when null) and the listener of the video's events; adListener is the
 * mediation layer's, given an event code and values.
 */
public final class NativeAdHolder {
    public NativeUnifiedADData adData;
    public MediaView mediaView;
    public VideoOption videoOption;
    public NativeADMediaListener mediaListener;
    public Function<SparseArray<Object>, Object> adListener;

    /** Passes a click on to the mediation layer (event 60004). */
    public void click() {
        if (adListener != null) {
            SparseArray<Object> values = new SparseArray<>();
            org.conscrypt.a_2.b(60004, values, -99999987, -99999985, Void.class);
            adListener.apply(values);
        }
    }
}
