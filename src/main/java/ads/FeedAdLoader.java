/*
 * Fetches feed ads through the ad SDK and reports each one once it can be shown. requestAds builds
 * a full-width slot 120 dp high from the cached config's flow code id. FeedLoadListener puts the
 * results in the shared queue. renderAd either reports the ad directly or renders it first and
 * reports it after success.
 */
package ads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.fenvania.caldetra.datasource.cahce.BaseCache;
import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.model.app.AppConfigVO;
import com.qq.e.ads.cfg.VideoOption;

import result.AdResultCallback;
import host.AvatarHost;

public final class FeedAdLoader extends AdLoader {
    public FeedAdLoader(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final void requestAds(AvatarHost avatarHost) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        BaseCache cache = AppConfigCache.create();
        AppConfigVO config = (AppConfigVO) cache.get(null);
        AppConfigVO.App app = config == null ? null : config.getApp();
        AppConfigVO.AppAdVO appAd = app != null ? app.getAppAd() : null;
        if (appAd != null) {
            AdSlot.Builder adCount = new AdSlot.Builder().setCodeId(appAd.getFlowMediationCodeId()).setAdCount(2);
            float f = activity.getResources().getDisplayMetrics().density;
            // A zero or negative density would make the width division meaningless, so it falls
            // back to 1.
            if (f <= 0.0f) {
                f = 1.0f;
            }
            // Worked example: with 1080 px at density 2.75, the express width is 392.7 + 0.5 =
            // 393.2 dp and the image height is (int)(330 + 0.5) = 330 px. The image height uses
            // the raw density, not the guarded value.
            createAdNative.loadFeedAd(adCount.setExpressViewAcceptedSize((activity.getResources().getDisplayMetrics().widthPixels / f) + 0.5f, 120.0f).setImageAcceptedSize(activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels, (int) ((activity.getResources().getDisplayMetrics().density * 120.0f) + 0.5f)).setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject("key_gdt_video_option", new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build()).build()).build(), new FeedLoadListener(avatarHost));
        }
    }

    @Override
    public final void destroyAd(Object obj) {
        TTFeedAd tTFeedAd = (TTFeedAd) obj;
        if (tTFeedAd != null) {
            tTFeedAd.destroy();
        }
    }

    @Override
    public final void renderAd(Object obj, AdResultCallback adResultCallback) {
        MediationNativeManager mediationManager;
        TTFeedAd tTFeedAd = (TTFeedAd) obj;
        if (tTFeedAd == null) {
            return;
        }
        mediationManager = tTFeedAd.getMediationManager();
        // Ads without a mediation manager, or with a non-express one, need no render pass and are
        // reported at once.
        if (mediationManager == null || !mediationManager.isExpress()) {
            adResultCallback.onLoaded(tTFeedAd);
            return;
        }
        // The listener is set before render() so that the success callback is not missed.
        tTFeedAd.setExpressRenderListener(new FeedRenderListener(adResultCallback, tTFeedAd));
        tTFeedAd.render();
    }
}
