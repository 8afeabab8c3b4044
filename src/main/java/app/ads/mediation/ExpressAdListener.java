package app.ads.mediation;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/** Receives the express ads a GdtNativeAdLoader asked for, and whether each could be rendered. */
public final class ExpressAdListener implements NativeExpressAD.NativeExpressADListener {
    public final GdtNativeAdLoader loader;
    public List<NativeExpressADView> loaded;
    public NativeExpressADView rendered;
    public AdError error;

    public ExpressAdListener(GdtNativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> views) {
        loader.loading = false;
        loaded = views;
    }

    @Override
    public void onNoAD(AdError adError) {
        loader.loading = false;
        error = adError;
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
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        view.destroy();
    }

    @Override
    public void onADLeftApplication(NativeExpressADView view) {
    }
}
