/*
 * Parses the loader's ad unit id and asks the Kuaishou load manager for draw ads with it. The
 * SDK's callback then answers the loader: an error code passes through unchanged, an empty result
 * becomes failure 80002, and each ad returned becomes its own DrawTask success.
 */
package taltevex;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

/**
 * Native ad loading of the Kuaishou adapter. The position id must be numeric; the SDK's draw ads
 * are handed to the loader as DrawTasks with their views, and its failures as failures.
 */
public final class KsNativeAdLoader {
    public void loadAd(Context context, MediationAdSlotValueSet adSlotValueSet, KsNativeLoader loader) {
        long posId;
        try {
            // A non-numeric id such as "abc" throws here and fails the load with 80001 before any
            // request is sent.
            posId = Long.valueOf(loader.getAdnId());
        } catch (Exception e) {
            loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        MediationApiLog.i("TMe", "ks_KsNativeLoader loadAd");
        KsAdSDK.getLoadManager().loadDrawAd(new KsScene.Builder(posId).build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String message) {
                loader.notifyAdFailed(code, message);
            }

            @Override
            public void onDrawAdLoad(List<KsDrawAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    loader.notifyAdFailed(80002, "no ad");
                    return;
                }
                // notifyAdSuccess runs once per ad, so a result of three ads gives three
                // successes. Each ad's view is built with the context that was passed to loadAd.
                for (KsDrawAd ad : ads) {
                    DrawTask task = new DrawTask();
                    task.drawAd = ad;
                    task.drawView = ad.getDrawView(context);
                    task.mGMAd = loader.getGMBridge();
                    loader.notifyAdSuccess(task, task.mGMAd);
                }
            }
        });
    }
}
