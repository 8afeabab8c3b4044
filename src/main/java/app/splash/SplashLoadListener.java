/*
 * Receives load and render results for a splash ad requested for a SplashActivity. Any load or
 * render failure moves the activity on through navigateNext. A successful load alone does nothing.
 * Only a successful render stores the ad on the activity, attaches a SplashAdListener for close
 * and show events, and puts the ad's view on screen.
 */
package app.splash;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.fenvania.caldetra.databinding.ActivitySplashBinding;
import com.fenvania.caldetra.platform.activity.splash.SplashActivity;

/**
 * 开屏广告加载与渲染监听，失败时进入下一步，渲染成功后展示广告
 */
public final class SplashLoadListener implements TTAdNative.CSJSplashAdListener {

    public final SplashActivity activity;

    public SplashLoadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
    }

    @Override
    public final void onSplashLoadFail(CSJAdError csjAdError) {
        activity.navigateNext();
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd splashAd) {
        SplashActivity activity = this.activity;
        // The ad is stored on the activity so it stays reachable after this callback. The
        // SplashAdListener is given this loader so it can reach the same activity when the ad
        // closes.
        activity.splashAd = splashAd;
        splashAd.setSplashAdListener(new SplashAdListener(this));

        //展示广告，并传入广告容器
        ActivitySplashBinding binding = (ActivitySplashBinding) activity.binding;
        View linearLayout = binding.linearLayout;
        linearLayout.setVisibility(View.VISIBLE);
        View centerSpace = binding.centerSpace;
        centerSpace.setVisibility(View.VISIBLE);
        ViewGroup splashContainer = binding.splashContainer;
        splashContainer.setVisibility(View.VISIBLE);
        // The container is cleared first so that, afterwards, it holds only this ad's view.
        splashContainer.removeAllViews();
        View splashView = splashAd.getSplashView();
        splashContainer.addView(splashView);
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        activity.navigateNext();
    }
}
