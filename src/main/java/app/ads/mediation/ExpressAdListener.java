/*
 * Turns the result of a GdtNativeAdLoader's express ad request into ExpressAdHolder objects for
 * the mediation side. On a load or a failure, it clears the loader's loading flag and calls the
 * loader's success or failure callback. Later exposure and click callbacks are matched to their
 * holder by view identity and relayed, and views it does not know are ignored. A view that fails
 * to render or is closed is destroyed.
 */
package app.ads.mediation;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the express ads a GdtNativeAdLoader asked for, and whether each could be rendered; hands each ad to the
 * mediation side as an ExpressAdHolder, which passes its shows and clicks on.
 */
public final class ExpressAdListener implements NativeExpressAD.NativeExpressADListener {
    public final GdtNativeAdLoader loader;
    public List<NativeExpressADView> loaded;
    public NativeExpressADView rendered;
    public AdError error;
    /**
     * Grows with each onADLoaded call, and every success call passes the whole list, including
     * holders from earlier loads.
     */
    public final List<ExpressAdHolder> holders = new ArrayList<>();

    public ExpressAdListener(GdtNativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> views) {
        loader.loading = false;
        loaded = views;
        for (NativeExpressADView view : views) {
            ExpressAdHolder holder = new ExpressAdHolder();
            // Each holder takes the slot's network ad id as its posId.
            holder.posId = loader.slotValueSet.getADNId();
            holder.expressAd = view;
            holders.add(holder);
        }
        loader.loader.callLoadSuccess(holders);
    }

    /**
     * Compares by reference and returns null for a view that never came through onADLoaded.
     */
    private ExpressAdHolder holder(NativeExpressADView view) {
        for (ExpressAdHolder holder : holders) {
            if (holder.expressAd == view) return holder;
        }
        return null;
    }

    @Override
    public void onNoAD(AdError adError) {
        loader.loading = false;
        error = adError;
        loader.loader.callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
        rendered = view;
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
        view.destroy();
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
        ExpressAdHolder holder = holder(view);
        if (holder != null) holder.notifyOnShowAd();
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
        ExpressAdHolder holder = holder(view);
        if (holder != null) holder.notifyOnClickAd();
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        view.destroy();
    }

    @Override
    public void onADLeftApplication(NativeExpressADView view) {
    }
}
