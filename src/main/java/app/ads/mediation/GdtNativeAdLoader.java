/*
 * Starts a GDT native ad request for one mediation slot, choosing an express or a unified native
 * ad from the slot settings. loadAd stores the slot, builds the matching ad object on the
 * application context, applies optional video-duration limits and starts the load. Results go to
 * the express or unified listener created in the constructor, both bound to this instance. The
 * wrapped GdtNativeLoader decides whether the request uses server bidding and, if so, supplies the
 * adm payload.
 */
package app.ads.mediation;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class GdtNativeAdLoader {

    public static final HashMap cache = new HashMap();
    public boolean loading;
    public WeakReference contextRef;
    public MediationAdSlotValueSet slotValueSet;
    public final ExpressAdListener expressListener;
    public final UnifiedAdListener unifiedListener;
    public final GdtNativeLoader loader;

    public GdtNativeAdLoader(GdtNativeLoader loader) {
        this.expressListener = new ExpressAdListener(this);
        this.unifiedListener = new UnifiedAdListener(this);
        this.loader = loader;
    }

    /**
     * Uses the slot's express width, truncated to int, only when it is positive, always keeping -2
     * as the height; e.g. 300.7F gives ADSize(300, -2), while a width of 0 or less falls back to
     * ADSize(-1, -2).
     */
    public static ADSize buildExpressSize(MediationAdSlotValueSet set) {
        ADSize size = new ADSize(-1, -2);
        float expressWidth = set.getExpressWidth();
        return expressWidth > 0.0F ? new ADSize((int) expressWidth, -2) : size;
    }

    public final void loadAd(Context context, MediationAdSlotValueSet slotValueSet) {
        // Kept on the instance, so each call overwrites the slot of the previous one.
        this.slotValueSet = slotValueSet;
        if (slotValueSet.isExpress()) {
            Context applicationContext = context.getApplicationContext();
            NativeExpressAD ad;
            // Server bidding adds the loader's adm as the last constructor argument; otherwise the
            // plain constructor is used.
            if (loader.isServerBidding()) {
                ad = new NativeExpressAD(applicationContext, buildExpressSize(slotValueSet), slotValueSet.getADNId(), expressListener, loader.getAdm());
            } else {
                ad = new NativeExpressAD(applicationContext, buildExpressSize(slotValueSet), slotValueSet.getADNId(), expressListener);
            }
            int maxVideoDuration = slotValueSet.getGdtMaxVideoDuration();
            int minVideoDuration = slotValueSet.getGdtMinVideoDuration();
            // A duration of zero or less is not passed on, leaving the SDK's own limit in place;
            // min and max are applied independently, so either may be set alone.
            if (minVideoDuration > 0) {
                ad.setMinVideoDuration(minVideoDuration);
            }
            if (maxVideoDuration > 0) {
                ad.setMaxVideoDuration(maxVideoDuration);
            }
            // The slot's video option is used only when it is a GDT VideoOption; anything else,
            // null included, is replaced by a default-built one.
            ad.setVideoOption(slotValueSet.getGdtVideoOption() instanceof VideoOption ? (VideoOption) slotValueSet.getGdtVideoOption() : new VideoOption.Builder().build());
            ad.loadAD(slotValueSet.getAdCount());
        } else {
            // The unified path takes its ADN id from the loader instead of the slot, and sets no
            // size or video option.
            Context applicationContext = context.getApplicationContext();
            NativeUnifiedAD ad;
            if (loader.isServerBidding()) {
                ad = new NativeUnifiedAD(applicationContext, loader.getAdnId(), unifiedListener, loader.getAdm());
            } else {
                ad = new NativeUnifiedAD(applicationContext, loader.getAdnId(), unifiedListener);
            }
            int maxVideoDuration = slotValueSet.getGdtMaxVideoDuration();
            int minVideoDuration = slotValueSet.getGdtMinVideoDuration();
            if (minVideoDuration > 0) {
                ad.setMinVideoDuration(minVideoDuration);
            }
            if (maxVideoDuration > 0) {
                ad.setMaxVideoDuration(maxVideoDuration);
            }
            // Requests getAdCount() ads; the results arrive at unifiedListener.
            ad.loadData(slotValueSet.getAdCount());
        }
    }
}
