/*
 * Defers one of two jobs to run(): mode 0 loads an interstitial ad through KsInterstitialAdHelper
 * and then records this class's name, and mode 1 hands an activity and its bundle to
 * ActivityHelper.
 */
package taltevex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.channel.ActivityHelper;
import lifecycle.ActivityAwareHolder;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

public final class DeferredActivityTask implements Runnable {
    public final int mode;
    public final Object target;
    /**
     * Holds the caller's Context in mode 0 and the Activity in mode 1, which run() casts back.
     */
    public final Context context;
    public final Object extra;

    public DeferredActivityTask(KsInterstitialAdHelper helper, MediationAdSlotValueSet slotSet, Context ctx) {
        this.mode = 0;
        this.target = helper;
        this.extra = slotSet;
        this.context = ctx;
    }

    public DeferredActivityTask(ActivityAwareHolder holder, Activity activity, Bundle args) {
        this.mode = 1;
        this.target = holder;
        this.context = activity;
        this.extra = args;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final KsInterstitialAdHelper helper = (KsInterstitialAdHelper) target;
                helper.loadAd((MediationAdSlotValueSet) extra);
                ClassNameRecorder.record(context, DeferredActivityTask.class.getName());
                break;
            }
            case 1: {
                final ActivityAwareHolder holder = (ActivityAwareHolder) target;
                try {
                    ActivityHelper.handleActivity(holder, (Activity) context, (Bundle) extra);
                } catch (final Exception ignored) {}
                break;
            }
        }
    }
}
