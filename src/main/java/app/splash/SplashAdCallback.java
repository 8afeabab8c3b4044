/*
 * Handles the ad SDK's initialization result for the splash screen. On success it asks the
 * SplashActivity to load the splash ad described by the stored AppAdVO. On failure it ignores the
 * code and message, skips the ad and lets the activity continue through navigateNext.
 */
package app.splash;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.fenvania.caldetra.datasource.model.app.AppConfigVO;
import com.fenvania.caldetra.platform.activity.splash.SplashActivity;

/**
 * 广告 SDK 初始化回调：成功后加载开屏广告，失败则进入下一步
 */
public final class SplashAdCallback implements TTAdSdk.Callback {
    public final SplashActivity activity;
    public final AppConfigVO.AppAdVO adInfo;

    public SplashAdCallback(SplashActivity activity, AppConfigVO.AppAdVO adInfo) {
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public final void success() {
        activity.loadSplashAd(adInfo);
    }

    @Override
    public final void fail(int code, String message) {
        //初始化广告失败
        activity.navigateNext();
    }
}
