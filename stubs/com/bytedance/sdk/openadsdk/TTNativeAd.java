// Stand-in for the unserved Pangle (CSJ) SDK's TTNativeAd: the render callback of native ads.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeAd {
    interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }
}
