// Stand-in for the unserved Pangle (CSJ) SDK's TTFeedAd: a placeholder feed ad; render() hands its
// view to the render listener on the main thread. Its fields are transient: the app's models hold it in a field
// that Gson reads and writes, where the SDK's own type is an interface without state.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import standin.PlaceholderAd;

public final class TTFeedAd implements TTNativeAd {
    private final transient View view;
    private final transient float width;
    private final transient float height;
    private final transient MediationNativeManager manager = new MediationNativeManager();
    private transient ExpressRenderListener renderListener;

    TTFeedAd(View view, float width, float height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void setExpressRenderListener(ExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void render() {
        PlaceholderAd.post(() -> {
            if (renderListener != null && !manager.destroyed) {
                renderListener.onRenderSuccess(view, width, height, true);
            }
        });
    }

    /** The rendered view, for the list item that shows the ad. */
    public View getAdView() {
        return view;
    }

    public void destroy() {
        manager.destroy();
    }
}
