package taltevex;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;

/**
 * Native ad loading of the Kuaishou adapter. The position id must be numeric; the SDK as linked
 * here loads interstitials only, so a native request ends with "no ad" on the loader.
 */
public final class KsNativeAdLoader {
    public void loadAd(Context context, MediationAdSlotValueSet adSlotValueSet, KsNativeLoader loader) {
        try {
            Long.valueOf(loader.getAdnId());
        } catch (Exception e) {
            loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        MediationApiLog.i("TMe", "ks_KsNativeLoader loadAd");
        loader.notifyAdFailed(40000, "no ad: native ads are not loaded by this SDK");
    }
}
