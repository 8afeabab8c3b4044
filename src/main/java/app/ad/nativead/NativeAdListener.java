/*
 * Bridges the ad SDK's native express callbacks to a NativeAdController: each callback logs, then
 * either stores the loaded ad or forwards an event as a SparseArray. onADLoaded wraps the first
 * returned view in a new NetHttpClient and writes it to controller.ad. The click, close, exposure
 * and leave-application callbacks read that field back and notify its eventCallback, so they are
 * dropped while controller.ad is null. Load and render-success events go to controller.callback,
 * while no-ad and render failures both go through NativeAdController.reportError.
 */
package app.ad.nativead;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

import log.AppLogger;

public final class NativeAdListener implements NativeExpressAD.NativeExpressADListener {
    /**
     * Shared with the controller: this listener both reads and replaces controller.ad, so later
     * event callbacks always act on the most recently loaded ad.
     */
    public final NativeAdController controller;

    public NativeAdListener(NativeAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onADClicked(NativeExpressADView nativeExpressADView) {
        AppLogger.log("onADClicked nativeExpressADView = " + nativeExpressADView);
        NativeAdController controller = this.controller;
        NetHttpClient netHttpClient = controller.ad;
        // Both checks matter: controller.ad is null until an ad has loaded, and a stored ad may
        // have no eventCallback; in either case the click is only logged.
        if (netHttpClient != null && netHttpClient.eventCallback != null) {
            SparseArray sparseArray = new SparseArray();
            // Code 60004 and the two keys that onADLoaded fills directly are passed with the new
            // array to org.conscrypt.a_2.b before the array reaches eventCallback; the sibling
            // callbacks differ only in this code (60006, 60009, 60012).
            org.conscrypt.a_2.b(60004, sparseArray, -99999987, -99999985, Void.class);
            netHttpClient.eventCallback.apply(sparseArray);
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView nativeExpressADView) {
        AppLogger.log("onADClosed nativeExpressADView = " + nativeExpressADView);
        NativeAdController controller = this.controller;
        NetHttpClient netHttpClient = controller.ad;
        if (netHttpClient != null && netHttpClient.eventCallback != null) {
            SparseArray sparseArray = new SparseArray();
            org.conscrypt.a_2.b(60006, sparseArray, -99999987, -99999985, Void.class);
            netHttpClient.eventCallback.apply(sparseArray);
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView nativeExpressADView) {
        AppLogger.log("onADExposure nativeExpressADView = " + nativeExpressADView);
        NativeAdController controller = this.controller;
        NetHttpClient netHttpClient = controller.ad;
        if (netHttpClient != null && netHttpClient.eventCallback != null) {
            SparseArray sparseArray = new SparseArray();
            org.conscrypt.a_2.b(60009, sparseArray, -99999987, -99999985, Void.class);
            netHttpClient.eventCallback.apply(sparseArray);
        }
    }

    @Override
    public final void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        AppLogger.log("onADClosed onADLeftApplication = " + nativeExpressADView);
        NativeAdController controller = this.controller;
        NetHttpClient netHttpClient = controller.ad;
        if (netHttpClient != null && netHttpClient.eventCallback != null) {
            SparseArray sparseArray = new SparseArray();
            org.conscrypt.a_2.b(60012, sparseArray, -99999987, -99999985, Void.class);
            netHttpClient.eventCallback.apply(sparseArray);
        }
    }

    @Override
    public final void onADLoaded(List<NativeExpressADView> list) {
        StringBuilder sb = new StringBuilder("onADLoaded express list = ");
        sb.append(list);
        sb.append(" list.size = ");
        sb.append(list != null ? list.size() : 0);
        AppLogger.log(sb.toString());
        NativeAdController controller = this.controller;
        // getClass() makes a null controller fail here with a NullPointerException, before any
        // state is touched.
        controller.getClass();
        // A null or empty list produces no callback at all and leaves the previously stored ad in
        // place.
        if (list != null && list.size() > 0) {
            // Only the first view is kept and any further views are ignored; the wrapper starts
            // with rendered set to false and replaces whatever ad was stored before.
            NetHttpClient netHttpClient = new NetHttpClient();
            netHttpClient.rendered = false;
            NativeExpressADView nativeExpressADView = list.get(0);
            netHttpClient.adView = nativeExpressADView;
            controller.ad = netHttpClient;
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            // Key 50005 carries the new wrapper, so whoever receives callback gets the ad view
            // together with code 60000 under -99999987.
            sparseArray.put(50005, controller.ad);
            controller.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        AppLogger.log("onNoAD adError = " + adError);
        NativeAdController controller = this.controller;
        NativeAdController.reportError(controller, adError);
    }

    @Override
    public final void onRenderFail(NativeExpressADView nativeExpressADView) {
        AppLogger.log("onRenderFail nativeExpressADView = " + nativeExpressADView);
        // A render failure comes with no SDK error object, so one is built with code 80001 to
        // reuse the same reportError path as onNoAD.
        AdError adError = new AdError(80001, "render fail");
        NativeAdController controller = this.controller;
        NativeAdController.reportError(controller, adError);
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        AppLogger.log("onRenderSuccess nativeExpressADView = " + nativeExpressADView);
        NativeAdController controller = this.controller;
        // When callback is null the render-success event is only logged; otherwise it gets code
        // 60017 with null under -99999985 and, unlike the load event, no ad under 50005.
        if (controller.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60017);
            sparseArray.put(-99999985, null);
            controller.callback.apply(sparseArray);
        }
    }
}
