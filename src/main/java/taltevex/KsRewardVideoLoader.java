package taltevex;

import android.app.Activity;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

/**
 * Keeps the rewarded video ad a Kuaishou load returned and shows it, with sound, on an activity
 * that is still running.
 */
public final class KsRewardVideoLoader {
    public KsRewardVideoAd rewardVideoAd;

    public void showAd(Activity activity) {
        if (rewardVideoAd == null || activity == null || activity.isFinishing()) {
            return;
        }
        rewardVideoAd.showRewardVideoAd(activity, new KsVideoPlayConfig.Builder().videoSoundEnable(true).build());
    }
}
