/*
 * Fetches banner express ads through the ad SDK and hands each one straight to the caller.
 * requestAds reads the banner code id from the cached app config and asks for a full-width slot.
 * Results come back through NativeExpressLoadListener into the shared queue. renderAd reports an
 * ad as loaded before the SDK shows it, and then attaches a listener that forwards dismissal.
 */
package ads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.fenvania.caldetra.datasource.cahce.BaseCache;
import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.model.app.AppConfigVO;
import com.qq.e.ads.cfg.VideoOption;

import result.AdResultCallback;
import host.AvatarHost;

public final class BannerAdLoader extends AdLoader {
    public BannerAdLoader(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final void requestAds(AvatarHost avatarHost) {
        Activity activity = getActivity();
        // A missing or finishing activity ends the request silently, so the caller's callback
        // never fires.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        BaseCache cache = AppConfigCache.create();
        AppConfigVO config = (AppConfigVO) cache.get(null);
        AppConfigVO.App app = config == null ? null : config.getApp();
        AppConfigVO.AppAdVO appAd = app != null ? app.getAppAd() : null;
        // If the config, its app section or its ad section is missing, no request is made and
        // nothing is reported. Worked width: with a 1080 px screen at density 3.0, the express
        // view asks for 360 dp by 50.
        if (appAd != null) {
            // Asks for two banners as wide as the screen (image in pixels, express view in dp) and 50 high, with video
            // creatives set to autoplay muted.
            createAdNative.loadBannerExpressAd(new AdSlot.Builder().setCodeId(appAd.getBannerMediationCodeId()).setAdCount(2).setImageAcceptedSize(activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels, 50).setExpressViewAcceptedSize(activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels / activity.getApplicationContext().getResources().getDisplayMetrics().density, 50.0f).setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject("key_gdt_video_option", new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build()).build()).build(), new NativeExpressLoadListener(avatarHost));
        }
    }

    @Override
    public final void destroyAd(Object obj) {
        TTNativeExpressAd tTNativeExpressAd = (TTNativeExpressAd) obj;
        if (tTNativeExpressAd != null) {
            tTNativeExpressAd.destroy();
        }
    }

    @Override
    public final void renderAd(Object obj, AdResultCallback adResultCallback) {
        TTNativeExpressAd tTNativeExpressAd = (TTNativeExpressAd) obj;
        // A null ad is skipped and the callback is never called.
        if (tTNativeExpressAd != null) {
            adResultCallback.onLoaded(tTNativeExpressAd);
            // The listener is attached after onLoaded, so a dismissal can only reach the callback
            // once the ad has been reported.
            tTNativeExpressAd.setExpressInteractionListener(new ExpressInteractionListener(adResultCallback, tTNativeExpressAd));
        }
    }
}
