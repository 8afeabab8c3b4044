package app.ads.mediation;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/** Receives the native ads a GdtNativeAdLoader asked for. */
public final class UnifiedAdListener implements NativeADUnifiedListener {
    public final GdtNativeAdLoader loader;
    public List<NativeUnifiedADData> loaded;
    public AdError error;

    public UnifiedAdListener(GdtNativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        loader.loading = false;
        loaded = list;
    }

    @Override
    public void onNoAD(AdError adError) {
        loader.loading = false;
        error = adError;
    }
}
