/*
 * Forwards only the dismissal of a banner express ad to the result callback, passing the ad it was
 * built with; the click, show and render events are ignored.
 */
package ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import result.AdResultCallback;

public final class ExpressInteractionListener implements TTNativeExpressAd.AdInteractionListener {
    public final TTNativeExpressAd ad;
    public final AdResultCallback listener;

    public ExpressInteractionListener(AdResultCallback adResultCallback, TTNativeExpressAd tTNativeExpressAd) {
        this.listener = adResultCallback;
        this.ad = tTNativeExpressAd;
    }

    @Override
    public final void onAdClicked(View view, int i) {
    }

    @Override
    public final void onAdDismiss() {
        this.listener.onDismissed(this.ad);
    }

    @Override
    public final void onAdShow(View view, int i) {
    }

    @Override
    public final void onRenderFail(View view, String str, int i) {
    }

    @Override
    public final void onRenderSuccess(View view, float f, float f2) {
    }
}
