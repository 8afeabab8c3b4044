/*
 * Logs the exposure, click, error and status-change callbacks of one GDT unified native ad through
 * MediationApiLog under the tag UnifiedNativeAd; every callback goes through log, so nothing is
 * written once the ad's destroyed flag is set.
 */
package adevents;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

import nativead.UnifiedNativeAd;

/** Events of one GDT unified native ad; logged while the ad is not destroyed. */
public final class NativeAdEventListener implements NativeADEventListener {
    public final int kind;
    public final UnifiedNativeAd ad;

    public NativeAdEventListener(int kind, UnifiedNativeAd ad) {
        this.kind = kind;
        this.ad = ad;
    }

    /**
     * Reads ad.destroyed on each call, so events arriving after the ad is destroyed are dropped.
     */
    private void log(String event) {
        if (!ad.destroyed) {
            MediationApiLog.i("UnifiedNativeAd", event);
        }
    }

    @Override
    public void onADExposed() {
        log("onADExposed");
    }

    @Override
    public void onADClicked() {
        log("onADClicked");
    }

    @Override
    public void onADError(AdError error) {
        // A null error logs just "onADError " with a trailing space; otherwise the error code and
        // message are appended, separated by spaces.
        log("onADError " + (error != null ? error.getErrorCode() + " " + error.getErrorMsg() : ""));
    }

    @Override
    public void onADStatusChanged() {
        log("onADStatusChanged");
    }
}
