/*
 * Handles the result of a GdtNativeAdLoader's self-rendered native ad request. It clears the
 * loader's loading flag, then either wraps each returned ad in an AdHolder and reports success, or
 * reports the error code and message.
 */
package app.ads.mediation;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/** Receives the native ads a GdtNativeAdLoader asked for and hands each to the mediation side as an AdHolder. */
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
        // A new list is made on each call, so each success report carries only this batch of ads.
        List<AdHolder> holders = new ArrayList<>();
        for (NativeUnifiedADData data : list) {
            AdHolder holder = new AdHolder();
            holder.adData = data;
            holders.add(holder);
        }
        loader.loader.callLoadSuccess(holders);
    }

    @Override
    public void onNoAD(AdError adError) {
        loader.loading = false;
        error = adError;
        loader.loader.callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
    }
}
