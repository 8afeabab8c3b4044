/*
 * Loads a single GDT express ad for posId, renders the first view it returns, and relays that
 * view's exposure and clicks to the mediation side as show and click events. getExpressInfo
 * reports loaded as true only after a load has delivered a view. A failed load leaves expressAd as
 * it was and stores the error in lastError.
 */
package app.ads.mediation;

import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A GDT express (template) ad: load() fetches one view; exposure and clicks go to mGMAd. */
public class ExpressAdHolder extends NativeAdBridge {
    public String posId;
    public LiteAbstractAD ad;
    public NativeExpressADView expressAd;
    public AdError lastError;

    public double getCpm() {
        return cpm;
    }

    public Object getExpressInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("adn", "gdt");
        info.put("cpm", cpm);
        info.put("loaded", expressAd != null);
        return info;
    }

    public void load(Context context) {
        NativeExpressAD expressAD = new NativeExpressAD(context, new ADSize(-1, -2), posId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> views) {
                // Only the first view is kept, and any others are ignored; a null or empty list
                // changes nothing.
                if (views != null && !views.isEmpty()) {
                    expressAd = views.get(0);
                    expressAd.render();
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {
            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {
            }

            @Override
            public void onADExposure(NativeExpressADView view) {
                // Exposure, not a successful render, is what counts as the show reported to the
                // mediation side.
                notifyOnShowAd();
            }

            @Override
            public void onADClicked(NativeExpressADView view) {
                notifyOnClickAd();
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
            }

            @Override
            public void onADLeftApplication(NativeExpressADView view) {
            }

            @Override
            public void onNoAD(AdError error) {
                lastError = error;
            }
        });
        ad = expressAD;
        // Asks for one ad, and the answer arrives later through onADLoaded or onNoAD.
        expressAD.loadAD(1);
    }
}
