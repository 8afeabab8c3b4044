// Stand-in for the unserved Pangle (CSJ) SDK's TTAdSdk: init() keeps the app's config; start()
// makes the SDK ready and calls success on the main thread; the ad manager hands out TTAdNative
// loaders of placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.PlaceholderAd;

public final class TTAdSdk {
    private static volatile boolean ready;
    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        ready = true;
        if (callback != null) {
            PlaceholderAd.post(callback::success);
        }
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
