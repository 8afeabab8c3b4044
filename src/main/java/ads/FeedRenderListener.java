/*
 * Reports a feed ad as loaded once its express render has succeeded.
 */
package ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import result.AdResultCallback;

public final class FeedRenderListener implements TTNativeAd.ExpressRenderListener {
    public final TTFeedAd ad;
    public final AdResultCallback listener;

    public FeedRenderListener(AdResultCallback adResultCallback, TTFeedAd tTFeedAd) {
        this.listener = adResultCallback;
        this.ad = tTFeedAd;
    }

    @Override
    public final void onRenderSuccess(View view, float f, float f2, boolean z) {
        // The view, the sizes and the flag are ignored, and the stored ad is passed on.
        this.listener.onLoaded(this.ad);
    }
}
