package app.ads.mediation;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * A GDT native video ad being shown: its data, the view its video plays in (bound once laid out),
 * the video options (defaults when null) and the listener of the video's events.
 */
public final class NativeAdHolder {
    public NativeUnifiedADData adData;
    public MediaView mediaView;
    public VideoOption videoOption;
    public NativeADMediaListener mediaListener;
}
